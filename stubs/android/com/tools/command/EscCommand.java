/*
 * Stand-in for the Gprinter SDK's EscCommand (com.tools.command, a vendor jar no registry serves).
 * It builds real ESC/POS bytes: text in GBK, print modes, justification, character size, a raster
 * bit image, feeds and the cut.
 */
package com.tools.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);
        final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }
    }

    public enum FONT {
        FONTA(0), FONTB(1);
        final int value;

        FONT(int value) {
            this.value = value;
        }
    }

    public enum ENABLE {
        OFF, ON
    }

    public enum WIDTH_ZOOM {
        MUL_1(0x00), MUL_2(0x10);
        final int value;

        WIDTH_ZOOM(int value) {
            this.value = value;
        }
    }

    public enum HEIGHT_ZOOM {
        MUL_1(0x00), MUL_2(0x01);
        final int value;

        HEIGHT_ZOOM(int value) {
            this.value = value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) command.add((byte) b);
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** ESC d n */
    public void addPrintAndFeedLines(byte lines) {
        add(0x1B, 0x64, lines);
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.value);
    }

    /** ESC ! n: font B, emphasized, double height, double width, underline. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int mode = font.value;
        if (emphasized == ENABLE.ON) mode |= 0x08;
        if (doubleHeight == ENABLE.ON) mode |= 0x10;
        if (doubleWidth == ENABLE.ON) mode |= 0x20;
        if (underline == ENABLE.ON) mode |= 0x80;
        add(0x1B, 0x21, mode);
    }

    /** GS ! n */
    public void addSetCharcterSize(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add(0x1D, 0x21, width.value | height.value);
    }

    /** GS f n */
    public void addSetFontForHRICharacter(FONT font) {
        add(0x1D, 0x66, font.value);
    }

    public void addText(String text) {
        if (text == null) return;
        for (byte b : text.getBytes(Charset.forName("GBK"))) command.add(b);
    }

    /** GS v 0: the bitmap scaled to width dots, one bit per dot, dark dots printed. */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null || bitmap.getWidth() == 0) return;
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
        int rowBytes = (width + 7) / 8;
        add(0x1D, 0x76, 0x30, mode & 0x03, rowBytes & 0xFF, rowBytes >> 8, height & 0xFF, height >> 8);
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < rowBytes; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width) {
                        int c = scaled.getPixel(x, y);
                        int lum = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
                        if (((c >>> 24) > 0x7F) && lum < 128) b |= 0x80 >> bit;
                    }
                }
                add(b);
            }
        }
    }

    /** GS V 66 0: feed and cut. */
    public void addCutPaper() {
        add(0x1D, 0x56, 0x42, 0x00);
    }

    public void addUserCommand(byte[] bytes) {
        for (byte b : bytes) command.add(b);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
