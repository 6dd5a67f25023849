/*
 * Queries the PackageManager for installed packages that are not system packages, and checks
 * whether any package from a given name set is installed, is not an updated system app and is not
 * marked stopped. There are two lookup paths. The isRunningApp family scans getInstalledPackages
 * through getAppList, while the forceGet family probes UIDs 1000 to 19999 with getPackagesForUid.
 * Each single-name check wraps the name in a one-element set and delegates to the matching set
 * check. Both set checks return true when the context is null and false when the set is null.
 */
package com.example.ttlock.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageManagerUtil {

    /**
     * 判断单一应用是否在运行中
     */
    @JvmStatic
    fun isSingleRunningApp(mContext: Context?, packageName: String?): Boolean {
        // A null name returns false before any scan; a null context is handled later by
        // isRunningApp, which then yields true.
        if (packageName == null) return false
        val name: String = packageName
        val packageNameMap = HashSet<String>()
        packageNameMap.add(name)
        return isRunningApp(mContext, packageNameMap)
    }

    /**
     * 获取所有非系统应用
     */
    @JvmStatic
    fun getAppList(mContext: Context): ArrayList<PackageInfo> {
        val packages = ArrayList<PackageInfo>()
        val packageManager = mContext.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for (localPackageInfo in installedPackages) {
            // Masking flags with FLAG_SYSTEM and comparing to zero keeps only packages whose
            // system bit is clear.
            if ((localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                packages.add(localPackageInfo)
            }
        }
        return packages
    }

    /**
     * 获取所有运行中的应用
     */
    @JvmStatic
    fun getRunningAppList(mContext: Context?): ArrayList<PackageInfo> {
        val packages = ArrayList<PackageInfo>()
        if (mContext == null) {
            return packages
        }
        val localList = getAppList(mContext);
        for (localPackageInfo in localList) {
            val packageName = localPackageInfo.packageName
            val packageNameList = packageName.split(":")
            if (packageNameList.isNotEmpty()) {
                // On top of getAppList's filter, updated system apps and packages in the stopped
                // state are dropped, so only user apps not marked stopped remain.
                if ((localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                    && (localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                    && (localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0
                ) {
                    packages.add(localPackageInfo)
                }
            }
        }
        return packages
    }

    /**
     * 判断运行中的应用包名是否有在配置名单里的，如果有，则返回true，没有，则返回false
     */
    @JvmStatic
    fun isRunningApp(mContext: Context?, packageNameMap: HashSet<String>?): Boolean {
        if (mContext == null) {
            // With no context to query, the check answers true and treats the app as running.
            return true
        }
        if (packageNameMap != null) {
            val localList = getAppList(mContext);
            for (localPackageInfo in localList) {
                val packageName = localPackageInfo.packageName
                val packageNameList = packageName.split(":")
                if (packageNameList.isNotEmpty()) {
                    // Only the part before the first colon is compared, so a name like
                    // "com.a:remote" would match the set entry "com.a".
                    val name = packageNameList[0]
                    if ((localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                        && (localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                        && (localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0
                    ) {
                        // Returns on the first match, so the remaining packages are not scanned.
                        if (packageNameMap.contains(name)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 通过包名获取应用名称
     */
    fun getAppNameByPackageName(context: Context, packageName: String): String {
        val pm: PackageManager = context.packageManager
        // This fallback label is returned when getApplicationInfo throws NameNotFoundException for
        // the package.
        var name: String = "系统应用"
        try {
            name = pm.getApplicationLabel(
                pm.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            )
                .toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // 找不到应用时保留默认名称
        }
        return name
    }

    /**
     * 判断单一应用是否在运行中（按UID遍历）
     */
    @JvmStatic
    fun forceGetPackageStringTesting(mContext: Context?, packageName: String?): Boolean {
        // A null name returns false at once; a null context later yields true in
        // forceGetPackageListTesting.
        if (packageName == null) return false
        val name: String = packageName
        val packageNameMap = HashSet<String>()
        packageNameMap.add(name)
        return forceGetPackageListTesting(mContext, packageNameMap)
    }

    /**
     * 判断运行中的应用包名是否有在配置名单里的，如果有，则返回true，没有，则返回false（按UID遍历）
     */
    @JvmStatic
    fun forceGetPackageListTesting(mContext: Context?, packageNameMap: HashSet<String>?): Boolean {
        if (mContext == null) {
            return true
        }
        val pm = mContext.packageManager
        if (packageNameMap != null) {
            var i = 1000
            // 遍历UID 1000 到 19999
            while (true) {
                // i1 is the next UID. After UID 19999 is handled, i1 becomes 20000 and the loop
                // breaks, so UIDs 1000 through 19999 inclusive are probed.
                val i1 = i + 1
                // 指定一个UID，查询对应的应用信息。
                var apps: Array<String>? = null
                try {
                    // A UID with no packages gives null and is skipped; any exception is printed
                    // and the scan moves on to the next UID.
                    apps = pm.getPackagesForUid(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (apps != null) {
                    for (app in apps) { // 根据包名获取对应的应用详细信息
                        try {
                            // Several packages can share one UID, so each one is looked up; a
                            // failed lookup skips only that package.
                            val localPackageInfo = pm.getPackageInfo(app, 0) ?: continue
                            if ((localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                                && (localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                                && (localPackageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0
                            ) {
                                // Unlike isRunningApp, this matches the full package name, with no
                                // colon split.
                                if (packageNameMap.contains(localPackageInfo.packageName)) {
                                    return true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (i1 > 19999) {
                    break
                }
                i = i1
            }
        }
        return false
    }
}
