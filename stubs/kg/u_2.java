// Stand-in for JExcelAPI's header/footer (jxl.biff.HeaderFooter) under an obfuscated name; a_2 is
// its Contents, whose text the obfuscated callers read as the buffer a and a() = isEmpty.
package kg;

public abstract class u_2 extends jxl.biff.HeaderFooter {
    public u_2() {
        super();
    }

    @Override
    protected jxl.biff.HeaderFooter.Contents createContents() {
        return new a_2();
    }

    @Override
    protected jxl.biff.HeaderFooter.Contents createContents(String text) {
        return new a_2(text);
    }

    @Override
    protected jxl.biff.HeaderFooter.Contents createContents(jxl.biff.HeaderFooter.Contents copy) {
        return new a_2(copy);
    }

    public static class a_2 extends jxl.biff.HeaderFooter.Contents {
        /** The text of this part (null until something is appended). */
        public StringBuffer a;

        public a_2() {
            super();
        }

        public a_2(String text) {
            super(text);
            if (text != null) {
                a = new StringBuffer(text);
            }
        }

        public a_2(jxl.biff.HeaderFooter.Contents copy) {
            super(copy);
            String text = getContents();
            if (text != null && !text.isEmpty()) {
                a = new StringBuffer(text);
            }
        }

        @Override
        protected void append(String text) {
            super.append(text);
            if (text != null) {
                if (a == null) {
                    a = new StringBuffer();
                }
                a.append(text);
            }
        }

        public boolean a() {
            return a == null || a.length() == 0;
        }
    }
}
