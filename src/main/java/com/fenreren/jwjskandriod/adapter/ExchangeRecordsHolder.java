/*
 * Binds one exchange-record row. It extends the load-more list's BaseViewHolder and finds its
 * three text views once in the constructor, so the adapter can set name, date and code.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.loadmore.holder.BaseViewHolder;

public class ExchangeRecordsHolder extends BaseViewHolder {

    public TextView tvExchangeName,tvExchangeDate,tvExchangeCode;
    public ExchangeRecordsHolder(View view) {
        super(view);
        tvExchangeName = view.findViewById(R.id.tvExchangeName);
        tvExchangeDate = view.findViewById(R.id.tvExchangeDate);
        tvExchangeCode = view.findViewById(R.id.tvExchangeCode);
    }
}
