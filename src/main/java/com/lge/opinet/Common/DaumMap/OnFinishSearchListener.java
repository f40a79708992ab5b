/*
 * Search callback: onSuccess receives the found Item list; onFail reports failure.
 */
package com.lge.opinet.Common.DaumMap;

import java.util.List;

public interface OnFinishSearchListener {
    public void onSuccess(List<Item> itemList);
    public void onFail();
}
