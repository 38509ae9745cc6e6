// Stands in for androidx.activity.result.ActivityResultCallback under its R8 name f.b_2 (extends the real one).
package f;

public interface b_2 extends androidx.activity.result.ActivityResultCallback<Object> {
}
