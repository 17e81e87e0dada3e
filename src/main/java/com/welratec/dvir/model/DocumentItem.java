/*
 * Serializable value holding the URL, path and name of one file, mapped by Gson from snake_case
 * keys.
 */
package com.welratec.dvir.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DocumentItem implements Serializable {

    /**
     * Each field starts as "", so a key missing from the JSON leaves an empty string; every setter
     * rejects null.
     */
    @SerializedName("file_url")
    private String fileUrl = "";

    @SerializedName("file_path")
    private String filePath = "";

    @SerializedName("file_name")
    private String fileName = "";

    public final String getFileName() {
        return fileName;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    public final void setFileName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fileName = str;
    }

    public final void setFilePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.filePath = str;
    }

    public final void setFileUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fileUrl = str;
    }
}
