/*
 * Describes one zip download: its id, URL, download file name and unpack folder, plus a flag
 * marking it downloaded. Values enter only through the constructor, and zipID and
 * downloadZipFilename have no getters.
 */
package com.dravario.amazingwallpaper.model;

public class ZipItem {
    private String downloadZipFilename, unzipFolderName;
    private String zipUrl;
    private int zipID;
    /**
     * Starts false and changes only through setDownload.
     */
    private boolean isDownload = false;

    public String getUnzipFolderName() {
        return unzipFolderName;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public ZipItem(int zipID, String zipUrl, String unzipFolderName, String downloadZipFilename) {
        this.zipID = zipID;
        this.zipUrl = zipUrl;
        this.unzipFolderName = unzipFolderName;
        this.downloadZipFilename = downloadZipFilename;
    }
}
