// Stands in for a renamed library fetch result handed to a success continuation: value() is what was fetched.
package fetch;

public interface FetchResult {
    Object value();
}
