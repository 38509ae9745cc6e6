// Stands in for the renamed okhttp3.MultipartBody: f is FORM (multipart/form-data);
// c_2.a_2.a(fileName, body) is Part.createFormData for the "file" part (gives the real Part).
package Oe;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class w_2 {
    public static final MediaType f = MultipartBody.FORM;

    public static final class c_2 {
        public static final class a_2 {
            /**
             * The part name is fixed as "file", whereas okhttp's createFormData takes the name as
             * its first argument.
             */
            public static MultipartBody.Part a(String fileName, RequestBody body) {
                return MultipartBody.Part.createFormData("file", fileName, body);
            }
        }
    }
}
