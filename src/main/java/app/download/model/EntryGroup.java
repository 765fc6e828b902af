/*
 * Groups file entries under an id and title with a latest entry; two groups are equal when their
 * titles match, including both null.
 */
package app.download.model;

import android.text.TextUtils;

import java.util.List;

public class EntryGroup {

    public String id;
    public String title;
    public FileEntry latest;
    public List<FileEntry> entries;

    @Override
    public boolean equals(Object obj) {
        try{
            EntryGroup other = (EntryGroup) obj;
            return TextUtils.equals(other.title,title);
        }catch (ClassCastException e){
            e.printStackTrace();
        }
        return super.equals(obj);
    }
}
