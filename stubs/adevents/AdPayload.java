// Stands in for the Vungle ads SDK's ad payload (renamed); no ad is ever loaded here.
package adevents;

public class AdPayload {
}
