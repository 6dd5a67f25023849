// Stand-in for GDT's DownloadConfirmCallBack (com.qq.e.comm.compliance): the user's answer to a download confirmation.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
