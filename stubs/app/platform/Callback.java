// Stands in for a Vungle ads SDK platform callback (renamed); no ad is ever loaded here.
package app.platform;

public interface Callback {
}
