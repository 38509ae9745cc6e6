// Stands in for the AI summary web service that the summary screens call (api.SummaryApi through
// app.ui.viewer.ServiceFactory): a small local HTTP server on 127.0.0.1 that reads the text out of
// the uploaded PDF (OpenPDF) or spreadsheet (xls or xlsx: Apache POI), or takes the question's text, and
// answers {"summary": ...} with a summary computed from that text: the first sentences of a text,
// the size, header and column totals of a sheet. A file with no text gets 404; an unreadable one 500.
// Point the app at it with the system property summary.baseUrl (url()).
package summaryserver;

import com.google.gson.Gson;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public final class SummaryServer {
    private final HttpServer server;

    private SummaryServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static SummaryServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/summary/", SummaryServer::handle);
        server.start();
        return new SummaryServer(server);
    }

    /** The base URL to give the client, e.g. System.setProperty("summary.baseUrl", url()). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String summary;
            if (path.endsWith("/text")) {
                summary = firstSentences(formField(new String(body, StandardCharsets.UTF_8), "text"), 3);
            } else if (path.equals("/summary/pdf")) {
                summary = firstSentences(pdfText(filePart(body, contentType)), 3);
            } else if (path.equals("/summary/excel")) {
                summary = sheetSummary(sheetRows(filePart(body, contentType)));
            } else {
                summary = null;
            }
            if (summary == null || summary.isEmpty()) {
                code = 404;
                answer = "{\"error\":\"no text to summarise\"}";
            } else {
                answer = new Gson().toJson(Collections.singletonMap("summary", summary));
            }
        } catch (Exception e) {
            code = 500;
            answer = new Gson().toJson(Collections.singletonMap("error", String.valueOf(e)));
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static String firstSentences(String text, int count) {
        String flat = text.replaceAll("\\s+", " ").trim();
        StringBuilder sb = new StringBuilder();
        Matcher m = Pattern.compile("[^.!?]+[.!?]*").matcher(flat);
        for (int i = 0; i < count && m.find(); i++) {
            sb.append(m.group().trim()).append(' ');
        }
        return sb.toString().trim();
    }

    static String pdfText(byte[] pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf);
        try {
            PdfTextExtractor extractor = new PdfTextExtractor(reader);
            StringBuilder sb = new StringBuilder();
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                sb.append(extractor.getTextFromPage(page)).append('\n');
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }

    /** The first sheet's rows (the texts of the cells it holds, in column order) of an xls or xlsx workbook. */
    static List<List<String>> sheetRows(byte[] workbook) throws IOException {
        List<List<String>> rows = new ArrayList<>();
        DataFormatter format = new DataFormatter(Locale.ROOT);
        try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(workbook))) {
            for (Row row : book.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                for (Cell cell : row) cells.add(format.formatCellValue(cell));
                rows.add(cells);
            }
        }
        return rows;
    }

    /** Rows and columns, the header, and the total and average of each numeric column. */
    static String sheetSummary(List<List<String>> rows) {
        if (rows.isEmpty()) return null;
        List<String> header = rows.get(0);
        StringBuilder sb = new StringBuilder();
        sb.append(rows.size() - 1).append(" rows, ").append(header.size()).append(" columns: ")
                .append(String.join(", ", header)).append('.');
        for (int col = 0; col < header.size(); col++) {
            double total = 0;
            int n = 0;
            for (List<String> r : rows.subList(1, rows.size())) {
                if (col < r.size()) {
                    try {
                        total += Double.parseDouble(r.get(col));
                        n++;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            if (n > 0) {
                sb.append(' ').append(header.get(col)).append(": total ").append(number(total))
                        .append(", average ").append(number(total / n)).append('.');
            }
        }
        return sb.toString();
    }

    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.2f", d);
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
        }
        return "";
    }

    /** The content of the multipart part named "file". */
    static byte[] filePart(byte[] body, String contentType) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new IOException("not a multipart upload");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                return out.toByteArray();
            }
            start = next;
        }
        throw new IOException("no file part");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
