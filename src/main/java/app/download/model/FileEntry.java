/*
 * Describes a file by path, name and last-modified time. Equality and hash depend only on the
 * path, so entries with the same path match in hashed collections.
 */
package app.download.model;

import android.text.TextUtils;

public class FileEntry {
    public String path;
    public String fileName;
    public long lastModified;

    public FileEntry(String path, String fileName, long lastModified) {
        this.path = path;
        this.fileName = fileName;
        this.lastModified = lastModified;
    }


    @Override
    public boolean equals(Object obj) {
        // An object of another type throws in the cast and falls back to identity equality, so it
        // is never equal.
        try{
            FileEntry other = (FileEntry) obj;
            return TextUtils.equals(other.path,path);
        }catch (ClassCastException e){
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
