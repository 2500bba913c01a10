/*
 * Exposes typed references to the twenty views of R.layout.activity_edit_kids that it names: check
 * boxes, text fields, a spinner and a button. It also holds a bindable EditKidsActivityVM. The
 * constructor only stores what the subclass passes in, and the subclass implements setVm and keeps
 * the bound views in step with the vm. Instances come from the static inflate and bind methods,
 * which hand the layout id to DataBindingUtil.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.EditKidsActivityVM;

public abstract class ActivityEditKidsBinding extends ViewDataBinding {
    /**
     * Nothing in the binding reads or writes the check boxes; their checked state lives only in
     * the views and is reached through these fields.
     */
    @NonNull
    public final AppCompatCheckBox checkAtopy;
    @NonNull
    public final AppCompatCheckBox checkBean;
    @NonNull
    public final AppCompatCheckBox checkBuckwheat;
    @NonNull
    public final AppCompatCheckBox checkEgg;
    @NonNull
    public final AppCompatCheckBox checkFruit;
    @NonNull
    public final AppCompatCheckBox checkMeat;
    @NonNull
    public final AppCompatCheckBox checkMilk;
    @NonNull
    public final AppCompatCheckBox checkNut;
    @NonNull
    public final AppCompatCheckBox checkRhinitis;
    @NonNull
    public final AppCompatCheckBox checkSeaFood;
    @NonNull
    public final AppCompatCheckBox checkWheat;
    /**
     * Of the EditText fields, only editUserName receives a value from the vm (its name, set in the
     * subclass); the binding leaves the others untouched.
     */
    @NonNull
    public final EditText editKidEtc;
    @NonNull
    public final EditText editKidImbalanced;
    @NonNull
    public final EditText editUserName;
    @NonNull
    public final EditText fruitAllergies;
    @NonNull
    public final Spinner kidsSexSpinner;
    @NonNull
    public final EditText meatAllergies;
    /**
     * The binding sets no listener on nextButton.
     */
    @NonNull
    public final Button nextButton;
    @NonNull
    public final EditText nutAllergies;
    @NonNull
    public final EditText seaFoodAllergies;
    /**
     * Read back through getVm; it stays null until setVm runs.
     */
    @Bindable
    protected EditKidsActivityVM mVm;

    /**
     * The parameters follow the alphabetical order of the field names, not their order in the
     * layout; the subclass picks each one from its slot in the mapped view array.
     */
    protected ActivityEditKidsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkAtopy
        , AppCompatCheckBox checkBean
        , AppCompatCheckBox checkBuckwheat
        , AppCompatCheckBox checkEgg
        , AppCompatCheckBox checkFruit
        , AppCompatCheckBox checkMeat
        , AppCompatCheckBox checkMilk
        , AppCompatCheckBox checkNut
        , AppCompatCheckBox checkRhinitis
        , AppCompatCheckBox checkSeaFood
        , AppCompatCheckBox checkWheat
        , EditText editKidEtc
        , EditText editKidImbalanced
        , EditText editUserName
        , EditText fruitAllergies
        , Spinner kidsSexSpinner
        , EditText meatAllergies
        , Button nextButton
        , EditText nutAllergies
        , EditText seaFoodAllergies
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAtopy = checkAtopy;
        this.checkBean = checkBean;
        this.checkBuckwheat = checkBuckwheat;
        this.checkEgg = checkEgg;
        this.checkFruit = checkFruit;
        this.checkMeat = checkMeat;
        this.checkMilk = checkMilk;
        this.checkNut = checkNut;
        this.checkRhinitis = checkRhinitis;
        this.checkSeaFood = checkSeaFood;
        this.checkWheat = checkWheat;
        this.editKidEtc = editKidEtc;
        this.editKidImbalanced = editKidImbalanced;
        this.editUserName = editUserName;
        this.fruitAllergies = fruitAllergies;
        this.kidsSexSpinner = kidsSexSpinner;
        this.meatAllergies = meatAllergies;
        this.nextButton = nextButton;
        this.nutAllergies = nutAllergies;
        this.seaFoodAllergies = seaFoodAllergies;
    }

    public abstract void setVm(@Nullable EditKidsActivityVM vm);

    @Nullable
    public EditKidsActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityEditKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditKidsBinding>inflate(inflater, R.layout.activity_edit_kids, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditKidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the tree detached, with no parent and attachToRoot false.
        return DataBindingUtil.<ActivityEditKidsBinding>inflate(inflater, R.layout.activity_edit_kids, null, false, bindingComponent);
    }
    public static ActivityEditKidsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditKidsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_edit_kids.
        return (ActivityEditKidsBinding)bind(bindingComponent, view, R.layout.activity_edit_kids);
    }
}
