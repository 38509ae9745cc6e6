// Stands in for a media3 extractor under its R8 name k3.b_2 (a new one per factory call).
package k3;

public class b_2 implements f3.m_2 {
}
