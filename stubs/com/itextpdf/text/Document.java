// Stand-in for iText's com.itextpdf.text.Document (iText is AGPL and not used here): OpenPDF's
// Document. wrap() gives this type for the document OpenPDF hands to page events.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {
    private final com.lowagie.text.Document inner;

    public Document() {
        super();
        this.inner = null;
    }

    public Document(com.lowagie.text.Rectangle pageSize) {
        super(pageSize);
        this.inner = null;
    }

    private Document(com.lowagie.text.Document inner, boolean wrapped) {
        super(inner.getPageSize());
        this.inner = inner;
    }

    /** The given OpenPDF document as this type; page numbers and margins are read from it. */
    public static Document wrap(com.lowagie.text.Document document) {
        return document instanceof Document ? (Document) document : new Document(document, true);
    }

    @Override
    public int getPageNumber() {
        return inner != null ? inner.getPageNumber() : super.getPageNumber();
    }

    @Override
    public float left() {
        return inner != null ? inner.left() : super.left();
    }

    @Override
    public float right() {
        return inner != null ? inner.right() : super.right();
    }

    @Override
    public float top() {
        return inner != null ? inner.top() : super.top();
    }

    @Override
    public float bottom() {
        return inner != null ? inner.bottom() : super.bottom();
    }
}
