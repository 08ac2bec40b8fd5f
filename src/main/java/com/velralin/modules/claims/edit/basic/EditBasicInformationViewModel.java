/*
 * Works out which claim type and payment method an edited claim shows as selected, by matching the
 * claim's stored values against the loaded lists. A MediatorLiveData combines the claim from
 * setBasicInformation with the lists from updateTypesAndPaymentMethods. It emits once both are
 * present and again whenever either changes. A permanent observer on that mediator turns each
 * emission into the selected ids, so callers only need to feed the two inputs, in either order.
 */
package com.velralin.modules.claims.edit.basic;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.claims.data.TypesAndPaymentMethods;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.utils.Predicate;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EditBasicInformationViewModel extends ViewModel {

    private final Observer<TypeAndPaymentMethodModel> mTypeAndPaymentMethodModelObserver;
    private final MutableLiveData<TypesAndPaymentMethods> mTypesAndPaymentMethods;
    private final MutableLiveData<BasicInformation> mBasicInformation;
    private final MediatorLiveData<TypeAndPaymentMethodModel> mTypeAndPaymentMethodModel;
    private final MutableLiveData<String> mClaimTypeId;
    private final MutableLiveData<String> mPaymentMethodId;

    public EditBasicInformationViewModel() {
        mTypeAndPaymentMethodModelObserver = this::updateSelectionValues;

        mTypesAndPaymentMethods = new MutableLiveData<>();

        mBasicInformation = new MutableLiveData<>();

        mTypeAndPaymentMethodModel = new MediatorLiveData<>();
        // MediatorLiveData listens to its sources only while it has an active observer. This
        // forever observer keeps the combination running without any view, and onCleared removes
        // it.
        mTypeAndPaymentMethodModel.observeForever(mTypeAndPaymentMethodModelObserver);
        // Hold the latest value of each source; both source lambdas share them because each lambda
        // fires on its own.
        AtomicReference<BasicInformation> basicInformation = new AtomicReference<>();
        AtomicReference<TypesAndPaymentMethods> typesAndPaymentMethods = new AtomicReference<>();
        mTypeAndPaymentMethodModel.addSource(mBasicInformation, data -> {
            basicInformation.set(data);
            if (basicInformation.get() != null &&
                    typesAndPaymentMethods.get() != null) {
                mTypeAndPaymentMethodModel.setValue(new TypeAndPaymentMethodModel(basicInformation.get().typeAndPaymentMethod, typesAndPaymentMethods.get()));
            }
        });
        mTypeAndPaymentMethodModel.addSource(mTypesAndPaymentMethods, data -> {
            typesAndPaymentMethods.set(data);
            if (basicInformation.get() != null &&
                    typesAndPaymentMethods.get() != null) {
                mTypeAndPaymentMethodModel.setValue(new TypeAndPaymentMethodModel(basicInformation.get().typeAndPaymentMethod, typesAndPaymentMethods.get()));
            }
        });

        mClaimTypeId = new MutableLiveData<>();

        mPaymentMethodId = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        mTypeAndPaymentMethodModel.removeObserver(mTypeAndPaymentMethodModelObserver);
        super.onCleared();
    }

    public void setBasicInformation(BasicInformation basicInformation) {
        mBasicInformation.setValue(basicInformation);
    }

    public LiveData<String> getClaimTypeId() {
        return mClaimTypeId;
    }

    public LiveData<String> getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public void updateTypesAndPaymentMethods(TypesAndPaymentMethods data) {
        mTypesAndPaymentMethods.setValue(data);
    }

    private void updateSelectionValues(TypeAndPaymentMethodModel data) {
        // The payment-method id is updated only when the claim has a payment method, while the
        // claim-type id is updated on every emission.
        if (data.typeAndPaymentMethod.paymentMethod != null) {
            mPaymentMethodId.setValue(findSelectedValueOrDefaultId(data.typeAndPaymentMethod.paymentMethod, data.typesAndPaymentMethods.paymentMethods.list, data.typesAndPaymentMethods.paymentMethods.defaultPaymentMethod));
        }
        mClaimTypeId.setValue(findSelectedValueOrDefaultId(data.typeAndPaymentMethod.type, data.typesAndPaymentMethods.types.list, data.typesAndPaymentMethods.types.defaultType));
    }

    /**
     * Returns the list's id when an entry matches the stored value case-insensitively, otherwise
     * the non-empty default id, otherwise the first list entry's id, and only for an empty list
     * the stored id itself. For example, stored x1 with list [X1, Y2] gives X1. Stored z with list
     * [a, b] and default b gives b. Stored z with an empty list and no default gives z.
     */
    private <T extends BasicInformation.SelectableValue> String findSelectedValueOrDefaultId(T selectValue, List<T> collection, String defaultId) {
        T selected = Predicate.find(collection, item -> item.id.equalsIgnoreCase(selectValue.id));
        if (selected == null) {
            if (!TextUtils.isEmpty(defaultId)) {
                return defaultId;
            }
            return collection.size() > 0
                    ? collection.get(0).id
                    : selectValue.id;
        } else {
            return selected.id;
        }
    }

    /**
     * Pairs the claim's stored type and payment method with the loaded lists for one mediator
     * emission.
     */
    private static class TypeAndPaymentMethodModel {

        final BasicInformation.TypeAndPaymentMethod typeAndPaymentMethod;

        final TypesAndPaymentMethods typesAndPaymentMethods;

        TypeAndPaymentMethodModel(BasicInformation.TypeAndPaymentMethod typeAndPaymentMethod, TypesAndPaymentMethods typesAndPaymentMethods) {
            this.typeAndPaymentMethod = typeAndPaymentMethod;
            this.typesAndPaymentMethods = typesAndPaymentMethods;
        }
    }
}
