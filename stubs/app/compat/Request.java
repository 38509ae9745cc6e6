// Stands in for a kotlinx.coroutines internal request (renamed) handed to a semaphore segment.
package app.compat;

public class Request {
}
