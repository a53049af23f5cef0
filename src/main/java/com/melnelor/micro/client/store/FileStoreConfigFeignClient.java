/*
 * Declares a Feign HTTP client for the file-store remote API; the service name and base path come
 * from properties, defaulting to dist-ms-store and /dist-ms-store/fileStore.
 */
package com.melnelor.micro.client.store;

import com.melnelor.api.store.remote.FileStoreConfigRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(
    name = "${dist.micro.store.name:dist-ms-store}", 
    path = "${dist.micro.store.context-path:/dist-ms-store}/fileStore",
    contextId = "FileStoreConfigFeignClient")
@ConditionalOnMissingClass("com.melnelor.store.controller.FileStoreConfigController")
public interface FileStoreConfigFeignClient extends FileStoreConfigRemoteService {

}
