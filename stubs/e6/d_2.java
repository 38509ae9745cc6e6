// Stands in for the R8-named Retrofit service interface of the summary API (e6.d_2); the code names only its class.
package e6;

public interface d_2 {
}
