/*
 * Keeps a question-and-answer row in step with a QAListItemVM. setVm stores the model and
 * registers for its property changes. onFieldChange and onChangeVm turn each change into a bit in
 * mDirtyFlags. executeBindings later copies and clears those bits and pushes only the affected
 * values into the views. Every read and write of mDirtyFlags happens under the object's lock. Each
 * view update is gated on a mask that joins its own property bit with bit 0x1 (model replaced) and
 * bit 0x20 (full refresh).
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

public class ItemQaListBindingImpl extends ItemQaListBinding {

    /**
     * With no included layouts and no views looked up by id alone, every bound view is located
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemQaListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views; mapBindings returns them in an array indexed 0 to 5,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQaListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the model, registered in setVm.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view has been located, so the tag no longer carries binding
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks every view as pending so the first pass fills all of them, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is in every mask tested by executeBindings, so
                // it alone forces a refresh of all views and covers any narrower bits already
                // pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.QAListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.QAListItemVM Vm) {
        // Moves the change listener to this model so that its later property changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model refreshes all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.QAListItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the model to its dirty bit, with BR._all marking the whole model as
     * changed. Returning true asks the base class to schedule a rebind, while an unknown property
     * returns false and changes nothing.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.QAListItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.question) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emptyAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String questionGet = null;
        boolean emptyAnswerGet = false;
        java.lang.String dateGet = null;
        java.lang.String answerGet = null;
        // When vm is null every getter is skipped, so the texts stay null and emptyAnswer stays
        // false.
        com.alnonix.nungeumnutrition.vms.item.QAListItemVM vm = mVm;

        int vmEmptyAnswerViewVISIBLEViewGONE = 0;
        int vmEmptyAnswerViewGONEViewVISIBLE = 0;

        // 0x3f covers all six flag bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    questionGet = vm.getQuestion();
                }
            }
            // Example: emptyAnswer true gives the view at index 3 VISIBLE and the one at index 4
            // GONE; false, or a null model, gives the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    emptyAnswerGet = vm.isEmptyAnswer();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(emptyAnswerGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read emptyAnswer ? View.VISIBLE : View.GONE
                vmEmptyAnswerViewVISIBLEViewGONE = ((emptyAnswerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read emptyAnswer ? View.GONE : View.VISIBLE
                vmEmptyAnswerViewGONEViewVISIBLE = ((emptyAnswerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    dateGet = vm.getDate();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    answerGet = vm.getAnswer();
                }
            }
        }
        // Example: if only date changed, dirtyFlags is 0x2, and 0x2 & 0x23 is the only test here
        // that passes, so just the date text is rewritten.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(vmEmptyAnswerViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmEmptyAnswerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, answerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): date
        flag 2 (0x4L): question
        flag 3 (0x8L): emptyAnswer
        flag 4 (0x10L): answer
        flag 5 (0x20L): null
    flag mapping end*/
}
