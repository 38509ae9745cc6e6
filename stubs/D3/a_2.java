// Stands in for an obfuscated image-loader size value (a pixel count).
package D3;

public final class a_2 {
    public final int a;

    public a_2(int px) {
        this.a = px;
    }
}
