// Stands in for the renamed okhttp3.Callback: onFailure(call, e) / onResponse(call, response).
package Oe;

import java.io.IOException;

public interface f_2 {
    void onFailure(e_2 call, IOException e);

    void onResponse(e_2 call, E_2 response) throws IOException;
}
