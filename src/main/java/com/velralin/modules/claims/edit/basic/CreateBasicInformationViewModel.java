/*
 * Derives, for a new claim, which claim type and payment method start out selected. It also tells
 * whether each list offers a single choice. Everything comes from the combined lists passed to
 * updateTypesAndPaymentMethods.
 */
package com.velralin.modules.claims.edit.basic;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.claims.data.TypesAndPaymentMethods;

public class CreateBasicInformationViewModel extends ViewModel {

    private final MutableLiveData<TypesAndPaymentMethods> mTypesAndPaymentMethods;

    private final LiveData<String> mClaimTypeDefaultSelected;

    private final LiveData<String> mPaymentMethodDefaultSelected;

    private final LiveData<Boolean> mIsClaimTypesSingle;

    private final LiveData<Boolean> mIsPaymentMethodsSingle;

    public CreateBasicInformationViewModel() {
        mTypesAndPaymentMethods = new MutableLiveData<>();

        // Picks an empty string when there are no types, the non-empty default when the list holds
        // more than one entry, and otherwise the first entry's id. For example, [A] with default B
        // gives A, [A, B] with default B gives B, and [A, B] without a default gives A.
        mClaimTypeDefaultSelected = Transformations.map(Transformations.map(mTypesAndPaymentMethods,
                data -> data.types), data -> {
            if (data == null ||
                    data.list.size() == 0)
                return "";
            if (data.list.size() > 1 &&
                    !TextUtils.isEmpty(data.defaultType))
                return data.defaultType;
            return data.list.get(0).id;
        });

        // Same rule for payment methods, using defaultPaymentMethod.
        mPaymentMethodDefaultSelected = Transformations.map(Transformations.map(mTypesAndPaymentMethods,
                data -> data.paymentMethods), data -> {
            if (data == null ||
                    data.list.size() == 0)
                return "";
            if (data.list.size() > 1 &&
                    !TextUtils.isEmpty(data.defaultPaymentMethod))
                return data.defaultPaymentMethod;
            return data.list.get(0).id;
        });

        // True when the list is missing or has at most one entry, which lets the view treat the
        // choice as fixed.
        mIsClaimTypesSingle = Transformations.map(mTypesAndPaymentMethods,
                data -> data.types == null || data.types.list.size() <= 1);

        mIsPaymentMethodsSingle = Transformations.map(mTypesAndPaymentMethods,
                data -> data.paymentMethods == null || data.paymentMethods.list.size() <= 1);
    }

    public void updateTypesAndPaymentMethods(TypesAndPaymentMethods data) {
        mTypesAndPaymentMethods.setValue(data);
    }
    
    public LiveData<Boolean> isPaymentMethodsSingle() {
        return mIsPaymentMethodsSingle;
    }

    public LiveData<Boolean> isClaimTypesSingle() {
        return mIsClaimTypesSingle;
    }

    public LiveData<String> getClaimTypeDefaultSelected() {
        return mClaimTypeDefaultSelected;
    }

    public LiveData<String> getPaymentMethodDefaultSelected() {
        return mPaymentMethodDefaultSelected;
    }
}
