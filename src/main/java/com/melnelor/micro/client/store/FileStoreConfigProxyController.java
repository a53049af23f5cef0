/*
 * Serves the file-store configuration API under the fileStore path by passing each request's
 * argument unchanged to an injected FileStoreConfigRemoteService and returning its result as the
 * response. The class is registered only when
 * com.melnelor.store.controller.FileStoreConfigController is absent from the classpath. Handlers
 * share no state beyond the injected service and need no call order. File sources, file groups and
 * config items are all read, and file sources saved, through that one service.
 */
package com.melnelor.micro.client.store;

import com.melnelor.api.store.dto.FileSourceDTO;
import com.melnelor.api.store.dto.FileStoreConfigDTO;
import com.melnelor.api.store.dto.FileStoreConfigItemDTO;
import com.melnelor.api.store.remote.FileStoreConfigRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "组件-文件存储(远程服务)")
@RestController
@RequestMapping("fileStore")
@ConditionalOnMissingClass("com.melnelor.store.controller.FileStoreConfigController")
public class FileStoreConfigProxyController {

	/**
	 * Resolved by type; when the Feign client in this package is the bean supplied, each handler
	 * call becomes an HTTP request to the remote store service.
	 */
	@Autowired
	FileStoreConfigRemoteService fileStoreConfigRemoteService;
	
	@Operation(summary = "保存：文件存储源", description = "saveFileSource")
	@PostMapping("/saveFileSource")
	FileSourceDTO saveFileStore(
			@Parameter(description = "文件存储源", required = true) @RequestBody FileSourceDTO fileSourceDTO) {
		// The JSON body is bound to FileSourceDTO and handed on as is; whatever the service
		// returns becomes the response body.
		return fileStoreConfigRemoteService.saveFileStore(fileSourceDTO);
	}

	@Operation(summary = "查询：查询文件存储源", description = "searchFileSource")
	@PostMapping("searchFileSource")
	QueryResult<FileSourceDTO> searchFileSource(@Parameter(description = "筛选条件") @RequestBody QueryFilter filter) {
		// The filter travels in the request body, so this search is mapped to POST rather than
		// GET.
		return fileStoreConfigRemoteService.searchFileSource(filter);

	}
	
	@Operation(summary = "获取：获取文件存储源", description = "getFileSourceDTOById")
	@GetMapping("getFileSourceDTOById")
	FileSourceDTO getFileSourceDTOById(
			@Parameter(name = "id", description = "存储库id", required = true) @RequestParam(value = "id", required = true) String id) {
		// Because id is required, Spring rejects a request without it with a 400 before this
		// method runs.
		return fileStoreConfigRemoteService.getFileSourceDTOById(id);
	}
	
	@Operation(summary = "获取：获取真实文件存储源", description = "getPlainFileSourceDTOById")
	@GetMapping("getPlainFileSourceDTOById")
	FileSourceDTO getPlainFileSourceDTOById(
			@Parameter(name = "id", description = "存储库id", required = true) @RequestParam(value = "id", required = true) String id) {

		// Takes the same id as getFileSourceDTOById but calls a separate service method; any
		// difference between the two results is decided by the service.
		return fileStoreConfigRemoteService.getPlainFileSourceDTOById(id);
	}
	
	@Operation(summary = "获取：文件存储源", description = "listFileSource")
	@GetMapping("/listFileSource")
	List<FileSourceDTO> listFileSource(
			@Parameter(name = "filter", description = "过滤参数 defaultValue = \"\"") 
			@RequestParam(value = "filter", required = false) String filter) {
		// filter is optional and the mapping sets no defaultValue, so an absent parameter reaches
		// the service as null, not as an empty string.
		return fileStoreConfigRemoteService.listFileSource(filter);

	}
	
	@Operation(summary = "获取：文件组", description = "getFileStoreConfigById")
	@GetMapping("/getFileStoreConfigById")
	FileStoreConfigDTO getFileStoreConfigById(
			@Parameter(name = "id", description = "文件组id", required = true) @RequestParam(value = "id", required = true) String id) {
		return fileStoreConfigRemoteService.getFileStoreConfigById(id);

	}
	
	@Operation(summary = "获取：文件组", description = "getFileStoreConfigByName")
	@GetMapping("/getFileStoreConfigByName")
	FileStoreConfigDTO getFileStoreConfigByName(
			@Parameter(name = "name", description = "文件组名", required = true) @RequestParam(value = "name", required = true) String name) {
		// Looks up a file group by name instead of id; the name is passed through unchanged.
		return fileStoreConfigRemoteService.getFileStoreConfigByName(name);

	}
	
	@Operation(summary = "获取：文件存储配置", description = "listFileStoreConfigDTO")
	@GetMapping("/listFileStoreConfigDTO")
	List<FileStoreConfigDTO> listFileStoreConfigDTO(){
		return fileStoreConfigRemoteService.listFileStoreConfigDTO();
	}
	
	@Operation(summary = "获取：通过文件存储源id获取配置项", description = "listFileStoreConfigItemBySourceIds")
	@GetMapping("listFileStoreConfigItemBySourceIds")
	List<FileStoreConfigItemDTO> listFileStoreConfigItemBySourceIds(
			@Parameter(name = "sourceIds", description = "存储源ids", required = true) @RequestParam(value = "sourceIds", required = true) String[] sourceIds) {
		// Spring binds repeated parameters or a comma-separated value: sourceIds=a,b and
		// sourceIds=a&sourceIds=b both yield [a, b].
		return fileStoreConfigRemoteService.listFileStoreConfigItemBySourceIds(sourceIds);
	}
	
	@Operation(summary = "获取：文件存储源", description = "listFileSourceByGroupName")
	@GetMapping("/listFileSourceByGroupName")
	List<FileSourceDTO> listFileSourceByGroupName(
			@Parameter(name = "groupname", description = "分组名", required = true) @RequestParam(value = "groupname", required = true) String groupname) {
		// The query parameter is matched as lowercase groupname, so a request sending only
		// groupName is rejected with a 400.
		return fileStoreConfigRemoteService.listFileSourceByGroupName(groupname);
	}
}
