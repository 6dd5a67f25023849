/*
 * Exposes a FileClearService through the IServiceFile interface, reading and posting to the
 * service's LiveData rather than keeping state of its own. clearAllFile deletes every listed file,
 * then resets the list and the total size, and wraps that work between the ING and STOP scanning
 * states. getFileList copies out path strings, and startScanning delegates to the service's
 * postTask.
 */
package com.example.ttlock.file;

import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import com.example.ttlock.comm.FileConstant;
import com.example.ttlock.vo.FileInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FileClear implements IServiceFile {

    FileClearService service;
    IBinder binder;

    public FileClear(FileClearService service,IBinder binder){
        this.service=service;
        this.binder=binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }



    @Override
    public void clearAllFile() {
        // ING is posted before any deletion so observers see work in progress. postValue can be
        // called from any thread.
        service.getScanningState().postValue(FileConstant.FILE_STATE_ING);
        LinkedList<FileInfo> fileInfos = service.getFileInfos().getValue();
        if (fileInfos != null) {
            for (FileInfo fileInfo : fileInfos) {
                // The boolean returned by delete is ignored, so a file that fails to delete still
                // drops out of the list posted below.
                fileInfo.getPath().delete();
            }
        }
        service.getFileInfos().postValue(new LinkedList<>());
        service.getAllFileSize().postValue(0L);
        service.getScanningState().postValue(FileConstant.FILE_STATE_STOP);
    }

    @Override
    public List<String> getFileList() {
        List<String> fileList = new ArrayList<>();
        // getValue is null until something has been posted, and in that case an empty list is
        // returned.
        LinkedList<FileInfo> fileInfos = service.getFileInfos().getValue();
        if (fileInfos != null) {
            for (FileInfo fileInfo : fileInfos) {
                fileList.add(fileInfo.getPath().getPath());
            }
        }
        return fileList;
    }

    @Override
    public void startScanning() {
        service.postTask();
    }

    @Override
    public MutableLiveData<Long> getAllFileSize() {
        return service.getFileSize();
    }

    @Override
    public MutableLiveData<Integer> getScanningState() {
        return service.getScanningState();
    }
}
