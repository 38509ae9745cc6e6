// Stand-in for the premium-helper SDK's contact-support screen: the user writes a message in
// R.id.input (found through the app's splash.ViewSupplier case 2) and sends it with the device's mail app.
package com.telriro.premiumhelper.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.welmelor.viewer.R

class ContactSupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_contact_support)
        findViewById<android.view.View>(R.id.ph_send).setOnClickListener {
            val text = (splash.ViewSupplier(this, 2).invoke() as EditText).text.toString()
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, applicationInfo.loadLabel(packageManager).toString())
                .putExtra(Intent.EXTRA_TEXT, text)
            try {
                startActivity(intent)
                finish()
            } catch (e: ActivityNotFoundException) {
                android.widget.Toast.makeText(this, e.toString(), android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        @JvmField val f = 0
    }
}
