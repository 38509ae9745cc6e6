// Stands in for an event payload type of datatransport (renamed).
package app.payload;

public class Payload {
}
