// The Retrofit service interface of the summary API: the four calls the summary screens make
// (a PDF or a spreadsheet sent as the multipart part "file", or a question sent as the form field
// "text"), answered by the summary server (stubs/summaryserver).
package api;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SummaryApi {
    /**
     * The part is sent as given, so its field name and file name come from how the caller built
     * it; paths resolve against the Retrofit instance's base URL.
     */
    @Multipart
    @POST("summary/pdf")
    Cf.b_2<PdfSummaryResult> pdfFileSummary(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("summary/pdf/text")
    Cf.b_2<PdfSummaryResult> pdfTextSummary(@Field("text") String text);

    @Multipart
    @POST("summary/excel")
    Cf.b_2<ExcelSummaryResult> excelFileSummary(@Part MultipartBody.Part file);

    /**
     * This call answers with a PdfSummaryResult, the same shape the PDF calls use.
     */
    @FormUrlEncoded
    @POST("summary/excel/text")
    Cf.b_2<PdfSummaryResult> excelTextSummary(@Field("text") String text);
}
