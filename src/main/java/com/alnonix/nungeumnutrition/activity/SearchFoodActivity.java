/*
 * Searches foods as the user types and shows the results through SearchFoodActivityVM. A
 * TextWatcher debounces edits through one Handler, and search() reads the edit text only when the
 * delay ends, so the query is the current text rather than the text at the moment of the edit. A
 * reply is shown only if the text still matches its query when it arrives.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivitySearchFoodBinding;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Food;
import com.alnonix.nungeumnutrition.model.FoodQuery;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFoodActivity extends BaseActivity {
    private String TAG = "SearchFoodActivity ::: ";
    private ActivitySearchFoodBinding binding;
    private SearchFoodActivityVM vm;
    private Handler handler;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, SearchFoodActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_food);
        vm = new SearchFoodActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
        // Created in onCreate on the main thread, so posted runnables run there and search() can
        // touch the views.
        handler = new Handler();
        binding.searchFoodEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit cancels any pending search and schedules a new one 300 ms later;
                // typing "ab" and then "abc" within 300 ms gives one search, for "abc".
                handler.removeCallbacksAndMessages(null);
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        search();
                    }
                };
                handler.postDelayed(r, 300);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void search(){
        // Empty text clears the list here and again in the else branch below, because an empty
        // string is shorter than 2; a single character also clears the list without a request.
        if(binding.searchFoodEditText.getText().toString().equals("")){
            vm.clearData();
        }
        if(binding.searchFoodEditText.getText().toString().length() >= 2){
            // q is kept so the reply can be compared with the text shown when it arrives.
            String q = binding.searchFoodEditText.getText().toString();
            RestfulAdapter.getInstance().getNeedTokenApiService().searchFoods(q).enqueue(new Callback<List<Food>>() {
                @Override
                public void onResponse(Call<List<Food>> call, Response<List<Food>> response) {
                    List<Food> foods = response.body();
                    List<BaseModel> models = new ArrayList<>();
                    if(foods != null && q.equals(binding.searchFoodEditText.getText().toString())){
                        // A FoodQuery for the typed text is placed first, ahead of the results; a
                        // null body or a reply for older text leaves the current list as it is.
                        models.add(new FoodQuery(q));
                        models.addAll(foods);
                        vm.setData(models);
                    }
                }

                @Override
                public void onFailure(Call<List<Food>> call, Throwable t) {
                    // A failed request only shows a toast; the current list stays as it is.
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "search - searchFood failure");
                }
            });
        } else {
            vm.clearData();
        }
    }
}
