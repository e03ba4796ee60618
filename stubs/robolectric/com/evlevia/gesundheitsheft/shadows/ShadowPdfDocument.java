// Stand-in for android.graphics.pdf.PdfDocument under Robolectric, which has no working
// PdfDocument: each page's canvas records the text drawn on it, and writeTo hands those lines on
// to Apache PDFBox, which writes a real PDF.
package com.evlevia.gesundheitsheft.shadows;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private final List<PdfDocument.Page> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new TextCanvas()),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        pages.add(page);
        return page;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    /**
     * Writes every page at its size in points, each recorded line at its place, in Helvetica at
     * the size of the paint it was drawn with. PDF's y runs upward, the canvas' downward.
     */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            for (PdfDocument.Page page : pages) {
                PdfDocument.PageInfo info = page.getInfo();
                PDPage pdfPage = new PDPage(new PDRectangle(info.getPageWidth(), info.getPageHeight()));
                document.addPage(pdfPage);
                try (PDPageContentStream content = new PDPageContentStream(document, pdfPage)) {
                    for (TextCanvas.Line line : ((TextCanvas) page.getCanvas()).lines) {
                        content.beginText();
                        content.setFont(font, line.size);
                        content.newLineAtOffset(line.x, info.getPageHeight() - line.y);
                        content.showText(line.text);
                        content.endText();
                    }
                }
            }
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
    }

    /**
     * Records drawText(String, float, float, Paint), the only drawing the app does on a page.
     */
    static class TextCanvas extends Canvas {

        static class Line {
            final String text;
            final float x;
            final float y;
            final float size;

            Line(String text, float x, float y, float size) {
                this.text = text;
                this.x = x;
                this.y = y;
                this.size = size;
            }
        }

        final List<Line> lines = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            lines.add(new Line(text, x, y, paint.getTextSize()));
        }
    }
}
