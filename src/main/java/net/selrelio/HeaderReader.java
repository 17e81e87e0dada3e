/*
 * Collects header lines from the source into a built r_2 until an empty line is read. headerLimit
 * starts at 262144 and shrinks by each line's length, and the remaining amount is passed to every
 * source call, so the limit covers the whole header block rather than each line.
 */
package net.selrelio;

import ki.h_2;

import mh.StringUtils2;

import app.eventloop.c0_2;

import xh.r_2;

public final class HeaderReader {
    public long headerLimit;
    public final h_2 source;

    public HeaderReader(h_2 source) {
        this.source = source;
        this.headerLimit = 262144;
    }

    public final r_2 readHeaders() {
        r_2.a_2 builder = new r_2.a_2();
        while (true) {
            String line = this.source.G(this.headerLimit);
            this.headerLimit -= line.length();
            // An empty line ends the block, and the builder's result is returned.
            if (line.length() == 0) {
                return builder.c();
            }
            // The search starts at index 1, so a leading colon is never taken as the separator;
            // "A: b" gives name "A" and value " b", keeping the space.
            int colonIndex = StringUtils2.indexOf(line, ':', 1, false, 4);
            if (colonIndex != -1) {
                String substring = line.substring(0, colonIndex);
                c0_2.e(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                String substring2 = line.substring(colonIndex + 1);
                c0_2.e(substring2, "(this as java.lang.String).substring(startIndex)");
                builder.b(substring, substring2);
            } else {
                // A line with no separator after its first character is stored with an empty name;
                // ":path" becomes value "path", while "abc" stays "abc".
                if (line.charAt(0) == ':') {
                    line = line.substring(1);
                    c0_2.e(line, "(this as java.lang.String).substring(startIndex)");
                }
                builder.b("", line);
            }
        }
    }
}
