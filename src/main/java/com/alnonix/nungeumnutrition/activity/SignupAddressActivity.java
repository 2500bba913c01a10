/*
 * Lets the user pick a three-level residence (sido, then gugun, then dong) from server-provided
 * lists and saves it on the shared user. Loading is chained through the UI: getSido installs a
 * chooser on the first row. Confirming a choice there calls getGugun, which installs the second
 * chooser, and confirming that one calls getDongs for the third. The sido, gugun and dong fields
 * hold only confirmed choices, and picking a higher level clears the levels below it, so complete
 * cannot send a dong left over from an earlier gugun. complete checks all three fields and sends
 * the whole user through putMe.
 */
package com.alnonix.nungeumnutrition.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupAddressActivity extends AppCompatActivity {

    /**
     * The three tappable rows that open choosers, the next button, and the loading overlay that is
     * shown around every request in this class.
     */
    private RelativeLayout firstAddress, secondAddress, thirdAddress, next, loading;
    private TextView firstAddressInput, secondAddressInput, thirdAddressInput, description;
    private AlertDialog.Builder dialog;
    /**
     * Confirmed choices only; they are written by setListener's confirm handler and stay empty
     * until then, which is what complete checks.
     */
    private String sido = "", gugun = "", dong = "";


    public static Intent buildIntent(Context context) {
        return new Intent(context, SignupAddressActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup_address);

        firstAddress = (RelativeLayout)findViewById(R.id.firstAddress);
        secondAddress = (RelativeLayout)findViewById(R.id.secondAddress);
        thirdAddress = (RelativeLayout)findViewById(R.id.thirdAddress);

        firstAddressInput = (TextView)findViewById(R.id.firstAddressInput);
        secondAddressInput = (TextView)findViewById(R.id.secondAddressInput);
        thirdAddressInput = (TextView)findViewById(R.id.thirdAddressInput);

        description = (TextView) findViewById(R.id.signupAddressDescription);
        // Reads the name from the shared user, so a user must already be set in
        // ApplicationInfoManager before this screen starts.
        String descriptionText = "더 맞춤화된 서비스를 제공해드릴 수 있도록\n" + ApplicationInfoManager.getInstance().getMe().getName() + "님의 거주지 정보를 알려주세요!";
        description.setText(descriptionText);

        next = (RelativeLayout) findViewById(R.id.nextButton);
        loading = (RelativeLayout) findViewById(R.id.signupAddressLoading);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complete();
            }
        });

        // Stays visible until the sido list arrives or fails. Until it arrives the first field has
        // no click listener.
        loading.setVisibility(View.VISIBLE);
        getSido();
    }

    private void getSido() {
        RestfulAdapter.getInstance().getServiceApi().getSido().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                List<String> sidoList = response.body();
                if(sidoList != null && sidoList.size() != 0) {
                    List<String> list = new ArrayList<>();
                    for(String sido : sidoList) {
                        // Blank names from the server are dropped before building the chooser; if
                        // the list is missing or empty no listener is set, and the first row stays
                        // inert.
                        if(!sido.equals("")) list.add(sido);
                    }
                    setListener(firstAddress, firstAddressInput, list.toArray(new String[0]), "sido");
                }
                // The overlay is hidden whether or not a usable list came back.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.e("sidosido :: ", "false");
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void getGugun() {
        loading.setVisibility(View.VISIBLE);
        String sido =  firstAddressInput.getText().toString();
        // The first row still shows its placeholder label when no sido has been confirmed, so no
        // request is made.
        if(sido.equals("시, 도")) return;
        RestfulAdapter.getInstance().getServiceApi().getGuguns(sido).enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                List<String> gugunList = response.body();
                if(gugunList != null && gugunList.size() != 0) {
                    List<String> list = new ArrayList<>();
                    for(String gugun : gugunList) {
                        if(!gugun.equals("")) list.add(gugun);
                    }
                    // The guguns tag makes the confirm handler load dongs next.
                    setListener(secondAddress, secondAddressInput, list.toArray(new String[0]), "guguns");
                }
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.e("gugugugun :: ","false");
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void getDongs() {
        loading.setVisibility(View.VISIBLE);
        String sido =  firstAddressInput.getText().toString();
        String gugun =  secondAddressInput.getText().toString();
        // Both labels are compared with the placeholders that setListener writes when a higher
        // level changes.
        if(sido.equals("시, 도") || gugun.equals("구, 군")) return;
        RestfulAdapter.getInstance().getServiceApi().getDongs(sido, gugun).enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                List<String> dongList = response.body();
                if(dongList != null && dongList.size() != 0) {
                    List<String> list = new ArrayList<>();
                    for(String dong : dongList) {
                        if(!dong.equals("")) list.add(dong);
                    }
                    setListener(thirdAddress, thirdAddressInput, list.toArray(new String[0]), "dongs");
                }
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.e("dongsdongs :: ","false");
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void complete() {
        loading.setVisibility(View.VISIBLE);
        // Each level must have been confirmed in a dialog; the label text alone does not count.
        if(sido.equals("") || gugun.equals("") || dong.equals("")) {
            Toast.makeText(this, "비어있는 항목이 있습니다.", Toast.LENGTH_SHORT).show();
            loading.setVisibility(View.GONE);
            return;
        }
        // The residence is set on the shared user before the request, and putMe sends the whole
        // user object, not just the residence.
        ApplicationInfoManager.getInstance().getMe().setResidence(new User.Residence(this.sido, this.gugun, this.dong));
        RestfulAdapter.getInstance().getNeedTokenApiService().putMe(ApplicationInfoManager.getInstance().getMe()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User data = response.body();
                if(data != null) {
                    Log.e("call Login :: ", "success");
                    // The server's copy replaces the local user; the flags clear the task so that
                    // back from the completion screen does not return to the signup steps.
                    ApplicationInfoManager.getInstance().setMe(data);
                    Intent intent = CompleteAddUserActivity.buildIntent(getApplicationContext());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.e("call Login :: ", "false");
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void setListener(RelativeLayout layout, TextView textView, String[] array, String type) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A one-element array lets the item listener update the index that the confirm
                // listener reads. It starts at 0 to match the preselected first item, so
                // confirming without tapping picks array[0].
                final int[] index = {0};
                // A new builder is made on every tap, so each dialog opens with the first item
                // checked.
                dialog = new AlertDialog.Builder(SignupAddressActivity.this);
                dialog.setTitle("선택하세요")
                        .setSingleChoiceItems(array, 0, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                index[0] = whichButton;
                            }
                        })
                        .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The choice is shown on the row; for a sido choice at index 2,
                                // sido becomes array[2], the gugun and dong labels reset to
                                // placeholders, and getGugun requests the list for array[2].
                                textView.setText(array[index[0]]);
                                // "sido" and "guguns" load the next level and clear the levels
                                // below; any other type is treated as the dong choice.
                                if(type.equals("sido")) {
                                    sido = array[index[0]];
                                    // Clearing both lower fields and labels keeps an old gugun or
                                    // dong from surviving a sido change; the labels double as the
                                    // placeholders that getGugun and getDongs test for.
                                    gugun = ""; secondAddressInput.setText("구, 군");
                                    dong = ""; thirdAddressInput.setText("동, 읍, 면");
                                    getGugun();
                                } else if(type.equals("guguns")) {
                                    gugun = array[index[0]];
                                    dong = ""; thirdAddressInput.setText("동, 읍, 면");
                                    getDongs();
                                } else {
                                    dong = array[index[0]];
                                }
                            }
                        })
                        .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Cancel keeps the previous choice and starts no load.
                                dialogInterface.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }
}
