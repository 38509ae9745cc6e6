/*
 * Runs a three-page intro in a ViewPager2, with each page pairing a raw Lottie animation with a
 * title and a description string. onCreate builds the page list and sets up the adapter and back
 * callback. It also adds a row of dot images that updateIndicators redraws whenever a page is
 * selected. updateIndicators also switches the Next button to the finish text on the last page,
 * and the inner adapter only binds OnBoardingItem fields to the item_onboarding views.
 */
package com.welmelor.viewer.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.files.applyEdgeToEdge
import app.summary.LocalizedActivity
import app.summary.OnboardingBackCallback
import app.ui.callbacks.OnboardingCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.welmelor.viewer.R
import com.welmelor.viewer.databinding.ActivityOnboardingBinding

/**
 * Intro pager with one page per OnBoardingItem. Next moves forward one page; on the last page it
 * opens PermissionActivity and finishes. Back is handled by OnboardingBackCallback.
 */
class OnBoarding : LocalizedActivity(), OnboardingCallbacks {
    private val binding by lazy { ActivityOnboardingBinding.inflate(layoutInflater) }

    private lateinit var onboardingAdapter: OnboardingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.applyEdgeToEdge(binding.root)
        // Pages appear in the order added; the list size sets the dot count and decides which
        // index counts as last.
        val onboardingItems = ArrayList<OnBoardingItem>()
        onboardingItems.add(
            OnBoardingItem(
                R.raw.intro1,
                getString(R.string.fast_access_to_all_your_files),
                getString(R.string.start_by_finding_the_file_you_want)
            )
        )
        onboardingItems.add(
            OnBoardingItem(
                R.raw.intro2,
                getString(R.string.edit_your_files_easily),
                getString(R.string.download_and_set_a_topgo_them)
            )
        )
        onboardingItems.add(
            OnBoardingItem(
                R.raw.intro3,
                getString(R.string.fast_editing_and_scanning),
                getString(R.string.fast_editing_and_scanning_desc)
            )
        )

        onboardingAdapter = OnboardingAdapter(onboardingItems)


        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            OnboardingBackCallback(true)
        )

        val viewpager: ViewPager2 = findViewById(R.id.viewpager)
        viewpager.setAdapter(onboardingAdapter)
        // Keeps one page on each side of the current one created, so the neighbouring animation is
        // already loaded before a swipe.
        viewpager.setOffscreenPageLimit(1)


        val dots = arrayOfNulls<ImageView>(onboardingAdapter.itemCount)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixels, here 8 on the left and right of each dot, with no scaling
        // by screen density.
        params.setMargins(8, 0, 8, 0)
        // Clears any children from the layout so that child index i matches page index i, which
        // updateIndicators relies on.
        binding.indicatorLayout.removeAllViews()

        for (i in dots.indices) {
            dots[i] = ImageView(applicationContext)
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.tab_unselected_pager
                )
            )
            dots[i]?.setLayoutParams(params)
            binding.indicatorLayout.addView(dots[i])
        }
        // Marks the first dot and sets the button text straight away, before any page change.
        updateIndicators(0)


        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicators(position)
            }
        })


        // On the last page (index itemCount - 1) this hands on to the permission screen and finishes.
        // Otherwise setCurrentItem scrolls smoothly to the next page.
        binding.nextButton.setOnClickListener { v: View? ->
            if (viewpager.getCurrentItem() == onboardingAdapter.getItemCount() - 1) {
                // The target is named by a class-name string, so renaming or moving
                // PermissionActivity is not caught at compile time.
                startActivity(Intent().setClassName(this, "com.welmelor.viewer.ui.PermissionActivity"))
                finish()
            } else {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateIndicators(currentPosition: Int) {

        for (i in 0 until binding.indicatorLayout.getChildCount()) {
            val child = binding.indicatorLayout.getChildAt(i)
            val imageView = child as ImageView
            if (i == currentPosition) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.tab_selected_pager
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.tab_unselected_pager
                    )
                )
            }
        }

        if (currentPosition == onboardingAdapter.getItemCount() - 1) {
            binding.nextButton.text = getString(R.string.finish)
        } else {
            binding.nextButton.text = getString(R.string.next)
        }
    }


    /**
     * animRes is a raw resource id handed to LottieAnimationView.setAnimation; title and
     * description are already-resolved strings.
     */
    data class OnBoardingItem(
        val animRes: Int,
        val title: String,
        val description: String
    )

    /*OnboardingAdapter*/
    inner class OnboardingAdapter(val items: ArrayList<OnBoardingItem>) :
        RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder>() {
        /**
         * Looks up the three views once per inflated page, so binding a page only sets their
         * contents.
         */
        inner class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val animationView: LottieAnimationView = view.findViewById(R.id.animationView)
            val titleView: TextView = view.findViewById(R.id.heading)
            val descriptionView: TextView = view.findViewById(R.id.description)
        }


        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): OnboardingViewHolder {
            // attachToRoot is false because RecyclerView attaches the view itself. The parent is
            // still passed so the layout params from item_onboarding apply.
            val view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding, parent, false)
            return OnboardingViewHolder(view)
        }

        override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
            val item = items[position]
            holder.animationView.setAnimation(item.animRes)
            holder.titleView.text = item.title
            holder.descriptionView.text = item.description
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
