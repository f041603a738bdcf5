/*
 * Lets the user choose a picture source and starts the matching activity through the given
 * fragment, so the result comes back to that fragment under the request code passed at
 * construction. Both sources use the same request code; the camera branch also creates a shareable
 * file URI and keeps it, so the caller reads it back through getPhotoUri once the result arrives.
 */
package com.evmetro.znj.news.shortvideo.widget;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;

import com.evmetro.znj.R;

import java.io.File;

import butterknife.ButterKnife;

/** Where a picture comes from: the camera or the album; the fragment gets it as its activity result. */
public class ZjDialogSelectPic extends Dialog {
    private final Fragment mFragment;
    private final int mRequestCode;
    private Uri mPhotoUri;

    /**
     * The fragment must be attached when the dialog is built, as its context becomes the dialog's
     * context.
     */
    public ZjDialogSelectPic(Fragment fragment, int requestCode) {
        super(fragment.getContext());
        mFragment = fragment;
        mRequestCode = requestCode;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zj_dialog_select_pic, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /** The file the camera was asked to write (its result carries no data); null after the album. */
    public Uri getPhotoUri() {
        return mPhotoUri;
    }

    void onViewClicked(View view) {
        // Dismissed before either branch so the dialog is gone when the other activity takes over.
        dismiss();
        if (view.getId() == R.id.dialog_take_picture) {
            // The millisecond timestamp gives each capture its own file in the app cache.
            File photo = new File(getContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus ".fileprovider"; FileProvider throws unless a
            // provider with that authority is declared and its paths cover the cache directory.
            mPhotoUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", photo);
            mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), mRequestCode);
        } else if (view.getId() == R.id.dialog_gallery) {
            // Cleared so a camera URI from an earlier pick can't be taken for this result.
            mPhotoUri = null;
            mFragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), mRequestCode);
        }
    }
}
