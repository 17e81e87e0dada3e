/*
 * Decodes a MaxiCode symbol from a binary image that is assumed to hold just the symbol, upright.
 * detect finds the bounding box of set pixels, and the box is sampled as 33 rows of 30 modules.
 * Each module is mapped through the table z_2.M into 144 six-bit codewords. The codeword blocks
 * pass through decoder calls before and after the mode is read from codeword 0. The data codewords
 * are then turned into text, with structured postal fields added first for modes 2 and 3.
 */
package barcode.maxicode;

import androidx.activity.z_2;

import ib.b_2;
import ib.d_2;
import ib.e_2;
import ib.i_2;
import ib.k_2;
import ib.m_2;
import ib.n_2;
import ib.o_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import ra.c_2;

public final class MaxiCodeReader implements k_2 {
    public static final o_2[] EMPTY_POINTS = new o_2[0];
    public final c_2 decoder = new c_2(2);

    @Override // ib.k_2
    public m_2 b(b_2 image, Map<d_2, ?> hints) throws ib.c_2, e_2, i_2 {
        ob.b_2 matrix = image.a();
        int[] rectangle = detect(matrix);
        int left = rectangle[0];
        int top = rectangle[1];
        int width = rectangle[2];
        int height = rectangle[3];
        // Sample the 30 x 33 module grid, one int per row
        int[] bits = new int[33];
        for (int y = 0; y < 33; y++) {
            // Centres each row inside the box, for example with height 66, row 0 samples top + 1
            // and row 1 samples top + 3.
            int sampleY = (height / 2 + y * height) / 33 + top;
            for (int x = 0; x < 30; x++) {
                // Kept scaled by 30 so the odd-row shift can be added before dividing; with width
                // 60 and x = 0, even rows sample left + 1 and odd rows left + 2.
                int sampleX = width / 2 + x * width;
                // Odd rows are shifted by half a module
                if (matrix.b(((y & 1) * width / 2 + sampleX) / 30 + left, sampleY)) {
                    // x / 32 is always 0 because x < 30, so each row's bits sit in the single int
                    // at index y.
                    int index = x / 32 + y * 1;
                    bits[index] = 1 << (x & 0x1f) | bits[index];
                }
            }
        }
        // Map each module to its codeword bit
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] bitNumbers = z_2.M[y];
            for (int x = 0; x < 30; x++) {
                // Negative table entries mark modules that carry no codeword bit.
                int bit = bitNumbers[x];
                if (bit >= 0 && ((bits[x / 32 + y * 1] >>> (x & 0x1f)) & 1) != 0) {
                    // bit / 6 picks the codeword and 5 - bit % 6 its bit from the top; for
                    // example, bit 13 sets mask 16 in codeword 2.
                    int index = bit / 6;
                    codewords[index] = (byte) ((byte) (1 << 5 - bit % 6) | codewords[index]);
                }
            }
        }
        // Runs before the mode is read from the low four bits of codeword 0, so that read sees
        // this call's result.
        this.decoder.a(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 0xf;
        int dataLength;
        // Modes 2, 3 and 4 use 84 secondary codewords and mode 5 uses 68; any other mode throws.
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw e_2.a();
            }
            this.decoder.a(codewords, 20, 68, 56, 1);
            this.decoder.a(codewords, 20, 68, 56, 2);
            dataLength = 78;
        } else {
            this.decoder.a(codewords, 20, 84, 40, 1);
            this.decoder.a(codewords, 20, 84, 40, 2);
            dataLength = 94;
        }
        byte[] datawords = new byte[dataLength];
        // Data words are codewords 0 to 9 followed by those from 20 on, skipping 10 to 19, giving
        // 10 + 84 = 94 or 10 + 68 = 78.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, dataLength - 10);
        StringBuilder builder = new StringBuilder(144);
        if (mode != 2 && mode != 3) {
            if (mode == 4) {
                // Starts at 1 so codeword 0, which holds the mode, is not read as text.
                builder.append(vb.a_2.b(datawords, 1, 93));
            } else if (mode == 5) {
                builder.append(vb.a_2.b(datawords, 1, 77));
            }
        } else {
            String leadingField;
            if (mode == 2) {
                // Thirty scattered bit positions make up the numeric leading field, and six more
                // give its digit count.
                int leadingValue = vb.a_2.a(datawords,
                        new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                        18, 7, 8, 9, 10, 11, 12, 1, 2});
                int leadingLength = vb.a_2.a(datawords, new byte[]{39, 40, 41, 42, 31, 32});
                // The count is capped at 10 because the padding pattern below has only ten zeros.
                if (leadingLength > 10) {
                    throw e_2.a();
                }
                // Zero-pads to the read length, for example, value 123 with length 5 becomes
                // "00123".
                leadingField = new DecimalFormat("0000000000".substring(0, leadingLength))
                        .format(leadingValue);
            } else {
                char[] chars = new char[6];
                String[] sets = vb.a_2.a;
                // Mode 3 instead reads six 6-bit values, each an index into the first character
                // set.
                chars[0] = sets[0].charAt(vb.a_2.a(datawords, new byte[]{39, 40, 41, 42, 31, 32}));
                chars[1] = sets[0].charAt(vb.a_2.a(datawords, new byte[]{33, 34, 35, 36, 25, 26}));
                chars[2] = sets[0].charAt(vb.a_2.a(datawords, new byte[]{27, 28, 29, 30, 19, 20}));
                chars[3] = sets[0].charAt(vb.a_2.a(datawords, new byte[]{21, 22, 23, 24, 13, 14}));
                chars[4] = sets[0].charAt(vb.a_2.a(datawords, new byte[]{15, 16, 17, 18, 7, 8}));
                chars[5] = sets[0].charAt(vb.a_2.a(datawords, new byte[]{9, 10, 11, 12, 1, 2}));
                leadingField = String.valueOf(chars);
            }
            // Both codes are 10-bit values padded to three digits, for example, 7 becomes "007".
            NumberFormat threeDigits = new DecimalFormat("000");
            String firstCode = threeDigits.format(vb.a_2.a(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String secondCode = threeDigits.format(vb.a_2.a(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            builder.append(vb.a_2.b(datawords, 10, 84));
            // The structured fields go after the message header if one is present
            int insertAt = 0;
            // When the text opens with the seven-character header, the fields are inserted after
            // it and the two characters that follow it.
            if (builder.toString().startsWith("[)>\u001e01\u001d")) {
                insertAt = 9;
            }
            // The three fields are joined by group separators, one after each field.
            builder.insert(insertAt, leadingField + '\u001d' + firstCode + '\u001d' + secondCode + '\u001d');
        }
        String text = builder.toString();
        // The mode number is what gets reported as the error-correction level.
        String errorCorrectionLevel = String.valueOf(mode);
        m_2 result = new m_2(text, datawords, MaxiCodeReader.EMPTY_POINTS, ib.a_2.MAXICODE);
        if (errorCorrectionLevel != null) {
            result.b(n_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
        }
        return result;
    }

    @Override // ib.k_2
    public m_2 a(b_2 image) throws ib.c_2, e_2, i_2 {
        // Delegates with null hints; the two-argument method does not read them anyway.
        return b(image, null);
    }

    @Override // ib.k_2
    public void c() {
    }

    // Bounding box of all set modules as {left, top, width, height}
    private static int[] detect(ob.b_2 bitMatrix) throws i_2 {
        // top starts at the row count and right and bottom at -1, so any set bit moves them; with
        // no set bits the check at the end throws.
        int left = bitMatrix.d;
        int top = bitMatrix.e;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < bitMatrix.e; y++) {
            for (int x32 = 0; x32 < bitMatrix.f; x32++) {
                int word = bitMatrix.g[bitMatrix.f * y + x32];
                if (word != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // Each word covers 32 pixels, so word x32 starts at pixel x32 * 32.
                    int x = x32 << 5;
                    if (x < left) {
                        int bit = 0;
                        // Finds the lowest set bit, which is the leftmost pixel in the word; this
                        // ends because the word is non-zero.
                        while (word << (31 - bit) == 0) {
                            bit++;
                        }
                        if (x + bit < left) {
                            left = x + bit;
                        }
                    }
                    if (x + 31 > right) {
                        int bit = 31;
                        // Finds the highest set bit, which is the rightmost pixel in the word.
                        while ((word >>> bit) == 0) {
                            bit--;
                        }
                        if (x + bit > right) {
                            right = x + bit;
                        }
                    }
                }
            }
        }
        if (right < left || bottom < top) {
            throw i_2.f;
        }
        // Extents are inclusive, so for example left 10 and right 39 give a width of 30.
        return new int[]{left, top, (right - left) + 1, (bottom - top) + 1};
    }
}
