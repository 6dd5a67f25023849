package com.example.ttlock.file;

import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Forwards scanning and size queries to the FileClearService it was built with.
 */
public class FileClear implements IServiceFile {

    FileClearService service;
    IBinder binder;

    public FileClear(FileClearService service,IBinder binder){
        this.service=service;
        this.binder=binder;
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder passed to the constructor.
        return binder;
    }



    @Override
    public void clearAllFile() {

    }

    @Override
    public List<String> getFileList() {
        return null;
    }

    @Override
    public void startScanning() {
        service.postTask();
    }

    @Override
    public MutableLiveData<Long> getAllFileSize() {
        // Returns the service's LiveData directly, without wrapping it here.
        return service.getFileSize();
    }

    @Override
    public MutableLiveData<Integer> getScanningState() {
        return service.getScanningState();
    }
}
