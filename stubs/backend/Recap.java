// Part of the stand-in backend (StandInBackend): the report server of a collective's bill recap,
// which the app posts to the address of its setting lorsator.rekap_tagihan_url (by default
// https://laporan.example/rekap-tagihan/print). /rekap-tagihan/print answers a PDF (PDFBox) laid out
// from the posted rows: the group, the collective, the collector, the print time, each customer's
// number, name, months and amount, and the grand total.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

final class Recap {
    private static final int LINES_PER_PAGE = 50;

    static void register(StandInBackend backend) {
        backend.routes.put("/rekap-tagihan/print", request -> StandInBackend.raw(200, pdf(request.body)));
    }

    private static String text(JsonObject body, String key) {
        return String.valueOf(Purchases.string(body, key));
    }

    static byte[] pdf(JsonObject body) {
        List<String> lines = new ArrayList<>(List.of("REKAP TAGIHAN " + text(body, "grup_produk"), "Kolektif : " + text(body, "nama_kolektif"),
                "Kolektor : " + text(body, "kode_reseller") + "-" + text(body, "no_hp"), "W. Cetak : " + text(body, "waktu_cetak"), ""));
        int number = 1;
        if (body.has("pelanggan")) {
            for (JsonElement element : body.getAsJsonArray("pelanggan")) {
                JsonObject p = element.getAsJsonObject();
                lines.add(number++ + ". " + text(p, "no_pelanggan") + "  " + text(p, "nama"));
                lines.add("    " + text(p, "produk") + "  " + text(p, "bulan") + "  Rp " + text(p, "tagihan"));
            }
        }
        lines.addAll(List.of("", "GRAND TOTAL Rp " + text(body, "grand_total"), "[INI ADALAH REKAP TAGIHAN, BUKAN BUKTI PEMBAYARAN]"));
        try (PDDocument document = new PDDocument()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            for (int first = 0; first < lines.size(); first += LINES_PER_PAGE) {
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, 10);
                    content.setLeading(15);
                    content.newLineAtOffset(50, 790);
                    for (String line : lines.subList(first, Math.min(lines.size(), first + LINES_PER_PAGE))) {
                        content.showText(line);
                        content.newLine();
                    }
                    content.endText();
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
