// Stands in for Compose foundation's selection helpers (R8 name q0.m_2): a(registrar, id) is hasSelection.
package q0;

public final class m_2 {
    public static boolean a(e_2 registrar, Object selectableId) {
        return registrar != null && registrar.subselections.containsKey(selectableId);
    }
}
