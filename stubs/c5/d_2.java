// Stands in for Coil's Disposable under its R8 name c5.d_2: f() the job producing the result.
package c5;

import kotlinx.coroutines.Deferred;

public interface d_2 {
}
