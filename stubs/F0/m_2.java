// Stands in for Compose's content-capture event type.
package F0;

public enum m_2 {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
