/*
 * Binds one chat message: its text, attachment URL and file name, creation date, and two flags
 * that show an attachment either as an inline image or as a file row. An attachment counts as an
 * image when its mimetype contains jpg, jpeg, png or gif. Tapping an image opens PreviewActivity
 * with its URL, and tapping a file hands the URL to whatever app handles ACTION_VIEW.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.PreviewActivity;
import com.alnonix.nungeumnutrition.model.Talk;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.FragmentVM;

import java.util.Objects;

public class MessageMineItemVM extends FragmentVM {
    private Talk talk;

    public MessageMineItemVM(Fragment fragment, @Nullable Bundle savedInstanceState, Talk talk) {
        super(fragment, savedInstanceState);
        this.talk = talk;
    }

    @Bindable
    public String getText() {
        if (talk != null && talk.getText() != null) return talk.getText();
        return "";
    }

    @Bindable
    public String getImage() {
        if (talk != null && talk.getAttachment() != null && talk.getAttachment().getUrl() != null)
            return talk.getAttachment().getUrl();
        return "";
    }

    @Bindable
    public String getFileName() {
        if (talk != null && talk.getAttachment() != null && talk.getAttachment().getName() != null)
            return talk.getAttachment().getName();
        return "파일명 없음";
    }

    @Bindable
    public boolean isEmptyImage() {
        // When an attachment has a mimetype, this flag is the exact opposite of isEmptyFile.
        // "image/png" gives false here and true there, and "application/pdf" does the reverse.
        // With no talk, attachment or mimetype, both flags are true and both views hide.
        return talk == null || talk.getAttachment() == null || talk.getAttachment().getMimetype() == null ||
                (!talk.getAttachment().getMimetype().contains("jpg") &&
                        !talk.getAttachment().getMimetype().contains("jpeg") &&
                        !talk.getAttachment().getMimetype().contains("png") &&
                        !talk.getAttachment().getMimetype().contains("gif"));
    }

    @Bindable
    public boolean isEmptyFile() {
        return talk == null || talk.getAttachment() == null || talk.getAttachment().getMimetype() == null ||
                talk.getAttachment().getMimetype().contains("jpg") ||
                talk.getAttachment().getMimetype().contains("jpeg") ||
                talk.getAttachment().getMimetype().contains("png") ||
                talk.getAttachment().getMimetype().contains("gif");
    }

    @Bindable
    public String getDate() {
        if (talk != null && talk.getCreatedAt() != null) {
            return new CommonUtils().getDateOfChat(talk.getCreatedAt());
        }
        return "";
    }

    @Bindable
    public boolean isEmptyText () {
        // An empty string counts as no text, even though getText would still return it.
        return talk == null || talk.getText() == null || talk.getText().equals("");
    }

    public void showImageFile(View view) {
        // This reaches the preview screen only when a URL exists; a missing URL makes the tap do
        // nothing.
        if (talk != null && talk.getAttachment() != null && talk.getAttachment().getUrl() != null)
            getContext().startActivity(PreviewActivity.buildIntent(getContext(), talk.getAttachment().getUrl()));
    }

    public void downloadFile(View view) {
        if (talk != null && talk.getAttachment() != null && talk.getAttachment().getUrl() != null) {
            String url =talk.getAttachment().getUrl();
            // ACTION_VIEW with the parsed URL lets the system choose a browser or viewer. If no
            // app can handle it, startActivity throws ActivityNotFoundException.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            Objects.requireNonNull(getContext()).startActivity(i);
        }
    }
}
