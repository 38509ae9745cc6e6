// Stands in for a bundled library's dispatched event.
package app.core;

public class DispatchEvent {
}
