/*
 * Profile-photo step of the add-kid wizard. onCreateView caches the tap area, the rounded image
 * and the placeholder icon. onViewCreated restores an avatar already on the temp kid, sends taps
 * on the picture to the host's bottom sheet and sends next to the host with the key "profile".
 * Next advances whether or not a photo is set. showProfileImage is the one place that replaces the
 * placeholder with a Glide-loaded image, used both on restore and after an upload.
 */
package com.alnonix.nungeumnutrition.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import java.util.Objects;

/**
 * Last step: an optional profile photo. Tapping the picture opens the camera/gallery sheet of
 * AddKidsActivity, which uploads the image and calls updateProfileImage.
 */
public class KidsProfileFragment extends Fragment {
    private Button next;
    private RelativeLayout selectProfile;
    private RoundedImageView profileImage;
    private ImageView defaultImage;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_profile, container, false);
        next = view.findViewById(R.id.nextButton);

        selectProfile = view.findViewById(R.id.kidsProfileLayout);
        profileImage = view.findViewById(R.id.kidsProfileImage);
        defaultImage = view.findViewById(R.id.kidsProfileDefaultImage);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is rebuilt when the user comes back to this step, so an uploaded avatar is
        // shown again.
        String avatar = ApplicationInfoManager.getInstance().getAddTempKid().getAvatar();
        // Both null and an empty string skip the load, leaving the default image visible.
        if(avatar != null && !avatar.equals(""))
            showProfileImage(avatar);

        // This fragment only opens the sheet. Picking, uploading and the later updateProfileImage
        // call all come from the activity.
        selectProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddKidsActivity)Objects.requireNonNull(getActivity())).openBottomSheet();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("profile");
            }
        });
    }

    /**
     * Called by AddKidsActivity after the upload; the temp kid's avatar is already set.
     */
    public void updateProfileImage(Attachment attachment) {
        // The image address comes from the attachment instead of being read back from the temp
        // kid.
        showProfileImage(attachment.getLocation());
    }

    private void showProfileImage(String location) {
        // The placeholder is hidden before loading. Nothing in this class makes it visible again
        // for this view.
        defaultImage.setVisibility(View.GONE);
        // Glide loads the location asynchronously into profileImage, tied to that view's context,
        // with the options CommonUtils supplies.
        Glide.with(profileImage.getContext())
                .load(location)
                .apply(new CommonUtils().getGlideOptions())
                .into(profileImage);
    }
}
