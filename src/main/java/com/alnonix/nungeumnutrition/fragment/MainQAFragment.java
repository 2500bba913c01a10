/*
 * Runs the question-and-answer chat between the parent and the selected kid's manager.
 * onCreateView binds a MainQAFragmentVM and looks up the scroll view, message field and header.
 * onViewCreated sets the titles, loads the talks for a managed kid, and installs a scroll listener
 * that toggles a compact header and tracks whether the view sits at the bottom. sendTalk posts a
 * message. When the view model holds a file, sendTalk first goes through prevFileUpload, which
 * uploads it, stores a TalkAttachment and calls sendTalk again. Each answered post is followed by
 * callLastRead. The endOfList flag gates every automatic scroll in scrollBottom, and UIUpdate
 * redoes the titles and talk list after the selected kid changes.
 */
package com.alnonix.nungeumnutrition.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Talk;
import com.alnonix.nungeumnutrition.model.TalkAttachment;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.MainQAFragmentVM;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainQAFragment extends Fragment {

    private String TAG = "MainQAFragment ::: ";

    private MainQAFragmentVM vm;
    private TextView title;
    private TextView headerKid;

    private ViewDataBinding binding;
    private Kid kid;
    /**
     * Set by a successful upload, then consumed and cleared by the next text post in sendTalk.
     */
    private TalkAttachment talkAttachment;
    private RecyclerView recyclerView;
    private NestedScrollView nestedScrollView;
    /**
     * Scroll offset in pixels beyond which the compact header is shown. It is set from 236 dp in
     * onCreateView.
     */
    private float viewScrolled = 0;
    /**
     * True only while the scroll view cannot move further down, or after a load or send forces it.
     * It starts true so the first scrollBottom call goes to the end.
     */
    private boolean endOfList = true;
    private EditText chatMessage;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_main_qa, container, false);
        vm = new MainQAFragmentVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        nestedScrollView = binding.getRoot().findViewById(R.id.qaScrollView);
        viewScrolled = (float) CommonUtils.getInstance().dpToPx(236.0);
        recyclerView = binding.getRoot().findViewById(R.id.chatRecyclerView);

        chatMessage = binding.getRoot().findViewById(R.id.messageEditText);
        headerKid = binding.getRoot().findViewById(R.id.headerKidTitle);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = binding.getRoot().findViewById(R.id.mainQATitle);

        kid = ApplicationInfoManager.getInstance().getSelectKid();
        String titleText = "이름 없음";
        if (kid != null) {
            titleText = "<strong>" + kid.getName() + "</font></strong>";
        }

        // The main title breaks over two lines with <br>, while the header below shows the same
        // text on one line.
        title.setText(Html.fromHtml(titleText + "의<br><strong>궁금해요</font></strong>"));
        headerKid.setText(Html.fromHtml(titleText + "의<strong> 궁금해요</font></strong>"));

        // Talks load only for a kid with a nutrition survey. Otherwise the list keeps whatever the
        // view model started with.
        if (kid != null && kid.isHasNutritionSurvey())
            getTalks();

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The header shows once scrollY passes the threshold. With a threshold of 708 px,
                // a scrollY of 800 shows it, and a scrollY of 708 hides it.
                if (viewScrolled < (float) nestedScrollView.getScrollY()) {
                    vm.setShowHeader(true);
                } else {
                    vm.setShowHeader(false);

                }

                // canScrollVertically(1) is false at the bottom. endOfList is true only there, so
                // new content does not pull a reader down while they read earlier messages.
                if (!nestedScrollView.canScrollVertically(1)) {

                    endOfList = true;

                } else if (!nestedScrollView.canScrollVertically(1)) {
                    endOfList = false;
                } else {
                    endOfList = false;
                }
            }
        });

        // The listener fires only on changes, so the header rule is applied once for the scroll
        // position at creation.
        if (viewScrolled < (float) nestedScrollView.getScrollY()) {
            vm.setShowHeader(true);
        }


        // On first creation endOfList is still true, so this scrolls to the bottom.
        scrollBottom();
    }

    /**
     * Sets the loading flag and fetches all talks for the cached kid. It does nothing when no kid
     * is cached.
     */
    public void getTalks() {
        if (kid != null) {
            vm.setLoading(true);
            RestfulAdapter.getInstance().getNeedTokenApiService().getTalks(kid.getId()).enqueue(new Callback<List<Talk>>() {
                @Override
                public void onResponse(Call<List<Talk>> call, Response<List<Talk>> response) {
                    List<Talk> talkList = response.body();

                    if (talkList != null && talkList.size() != 0) {
                        List<BaseModel> data = new ArrayList<>();
                        data.addAll(talkList);
                        // The response order is flipped, so a body of [t3, t2, t1] is shown as
                        // [t1, t2, t3].
                        Collections.reverse(data);
                        vm.setData(data);

                        // The Handler is created on the callback's main thread. Scrolling and
                        // clearing the loading flag wait 500 ms after the data is handed to the
                        // view model.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                endOfList = true;
                                scrollBottom();
                                vm.setLoading(false);
                            }
                        }, 500);

                    } else {
                        // A null or empty body clears the list instead of keeping the previous
                        // kid's talks.
                        vm.clearData();
                        vm.setLoading(false);
                    }
                }

                @Override
                public void onFailure(Call<List<Talk>> call, Throwable t) {
                    // The loading flag is cleared on failure too, so the indicator does not stay
                    // up.
                    vm.setLoading(false);
                    if (getContext() != null)
                        Toast.makeText(getContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "getTalks - getTalks failure");
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the flag that scrollBottom checks, so the next call either scrolls or does nothing.
     */
    public void setEndOfList(boolean bool) {
        this.endOfList = bool;
    }

    /**
     * Does nothing while endOfList is false. The scroll view is looked up again, and the scroll is
     * posted so it runs after pending layout. It jumps with fullScroll, then smooth-scrolls to the
     * child's height and focuses the message field. The child-count check guards getChildAt(0).
     */
    public void scrollBottom() {
        if (endOfList) {
            nestedScrollView = binding.getRoot().findViewById(R.id.qaScrollView);
            nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (nestedScrollView != null) {
                        if (nestedScrollView.getChildCount() > 0) {
                            nestedScrollView.fullScroll(View.FOCUS_DOWN);
                            nestedScrollView.smoothScrollTo(0, nestedScrollView.getChildAt(0).getHeight());
                            chatMessage.requestFocus();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends a message along one of three paths. A kid without an assigned manager gets only a
     * toast. A pending file is uploaded first and comes back through here. Otherwise the text,
     * with any stored attachment, is posted. Empty text passes only when an attachment is waiting.
     */
    public void sendTalk() {
        if (chatMessage != null && vm != null) {
            Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
            if (kid == null || kid.getNutrition() == null || kid.getNutrition().getManager() == null) {
                Toast.makeText(getContext(), "매니저가 할당되어야 톡을 보낼 수 있습니다.", Toast.LENGTH_SHORT).show();
            } else {
                if (vm.getFile() != null) {
                    // This flag is raised before the upload and cleared in the upload's failure
                    // branches and the post callbacks.
                    vm.setSendMessage(true);
                    prevFileUpload();
                } else if (chatMessage.getText() == null ||
                        (chatMessage.getText().toString().equals("") && talkAttachment == null)) {
                    Toast.makeText(getContext(), "메시지를 입력해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    // The kid id comes from the manager again rather than the cached field, and
                    // the author is the signed-in user.
                    String kidId = ApplicationInfoManager.getInstance().getSelectKid().getId();
                    String authorId = ApplicationInfoManager.getInstance().getMe().getId();
                    final String text = chatMessage.getText().toString();
                    // The field is cleared at once. The text is kept in a final local so a failed
                    // post can put it back.
                    chatMessage.setText("");
                    final Talk myTalk = new Talk();

                    myTalk.setKid(kidId);
                    myTalk.setAuthor(authorId);
                    myTalk.setText(text);
                    myTalk.setByManager(false);
                    myTalk.setCreatedAt(CommonUtils.getInstance().getCurrentTime());

                    if (talkAttachment != null) {
                        myTalk.setAttachment(talkAttachment);
                    }

                    // Cleared before posting so the attachment goes with only this talk. A failed
                    // post restores the text but not the attachment.
                    talkAttachment = null;

                    // The talk is appended locally before the server replies, so it appears at
                    // once. A failed post removes the local entry and puts the text back.
                    vm.setDataForEnd(myTalk);
                    vm.setUpload(false);
                    endOfList = true;
                    scrollBottom();

                    RestfulAdapter.getInstance().getNeedTokenApiService().postTalk(myTalk).enqueue(new Callback<Talk>() {
                        @Override
                        public void onResponse(Call<Talk> call, Response<Talk> response) {
                            // Only status 201 counts as success. Any other status, 200 included,
                            // removes the local talk and restores the text.
                            if (response.code() == 201) {
                                Log.e(TAG, "sendMessage - success");
                            } else {
                                Log.e(TAG, "sendMessage - is null");
                                vm.removeData(myTalk);
                                chatMessage.setText(text);
                                if (getContext() != null)
                                    Toast.makeText(getContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            }

                            // The last-read update runs after any HTTP response, but not after a
                            // network failure.
                            callLastRead();
                            vm.setSendMessage(false);

                        }

                        @Override
                        public void onFailure(Call<Talk> call, Throwable t) {
                            Log.e(TAG, "sendMessage - is failure");
                            vm.removeData(myTalk);
                            chatMessage.setText(text);
                            if (getContext() != null)
                                Toast.makeText(getContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            vm.setSendMessage(false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Uploads the view model's file as multipart field "file", then stores the returned location
     * as the attachment. If the extension has no known MIME type, nothing is sent and the user is
     * told the upload failed.
     */
    private void prevFileUpload() {
        final File file = vm.getFile();

        // The MIME type comes from the file URI's extension, e.g. "photo.jpg" gives "image/jpeg".
        // An unknown extension gives null.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));
        if (type != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(type), file);
            final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            RestfulAdapter.getInstance().getNeedTokenApiService().postUpload(body).enqueue(new Callback<Attachment>() {
                @Override
                public void onResponse(Call<Attachment> call, Response<Attachment> response) {
                    Attachment attachment = response.body();

                    if (attachment == null || attachment.getLocation() == null) {
                        vm.setSendMessage(false);
                        if (getContext() != null)
                            Toast.makeText(getContext(), "파일 업로드에 실패했습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "uploadImage - postUpload failure");
                    } else {
                        // The vm file is cleared before calling sendTalk again, so that call takes
                        // the text path instead of uploading a second time. The send flag stays
                        // raised until the post's callbacks clear it.
                        talkAttachment = new TalkAttachment(file.getName(), attachment.getLocation(), type);
                        vm.setFile(null);
                        sendTalk();
                    }
                }

                @Override
                public void onFailure(Call<Attachment> call, Throwable t) {
                    vm.setSendMessage(false);
                    if (getContext() != null)
                        Toast.makeText(getContext(), "파일 업로드에 실패했습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "uploadImage - postUpload failure");
                }
            });
        } else {
            vm.setSendMessage(false);
            Toast.makeText(getContext(), "파일 업로드에 실패했습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks the selected kid's conversation as read on the server. The outcome is only logged and
     * changes no state.
     */
    private void callLastRead() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        if (kid != null) {
            RestfulAdapter.getInstance().getNeedTokenApiService().putLastReadAt(kid.getId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.e(TAG, "callLastRead - success");
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "callLastRead - Failure");
                }
            });
        }
    }

    /**
     * Must run after onViewCreated, since title and headerKid are used without null checks.
     * getTalks skips the request when no kid is selected, so the old list stays in that case.
     */
    public void UIUpdate() {
        kid = ApplicationInfoManager.getInstance().getSelectKid();
        String titleText = "이름 없음";
        if (kid != null) {
            titleText = "<strong>" + kid.getName() + "</font></strong>";
        }

        title.setText(Html.fromHtml(titleText + "의<br><strong>궁금해요</font></strong>"));
        headerKid.setText(Html.fromHtml(titleText + "의<strong> 궁금해요</font></strong>"));
        // the header reads the selected kid's manager
        vm.notifyPropertyChanged(BR.managerAvatar);
        vm.notifyPropertyChanged(BR.managerName);
        vm.notifyPropertyChanged(BR.managerBio);
        vm.notifyPropertyChanged(BR.headerManagerName);

        getTalks();
        // Forces scrollBottom to act on the current content now. The getTalks reply scrolls again
        // about 500 ms after its data arrives.
        endOfList = true;
        scrollBottom();
    }



}
