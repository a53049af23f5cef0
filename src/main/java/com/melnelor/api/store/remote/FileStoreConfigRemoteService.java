package com.melnelor.api.store.remote;

import com.melnelor.api.store.dto.FileSourceDTO;
import com.melnelor.api.store.dto.FileStoreConfigDTO;
import com.melnelor.api.store.dto.FileStoreConfigItemDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The store service's /fileStore endpoints; the Feign client builds its HTTP requests from these
 * mappings.
 */
public interface FileStoreConfigRemoteService {

	@PostMapping("/saveFileSource")
	FileSourceDTO saveFileStore(@RequestBody FileSourceDTO fileSourceDTO);

	@PostMapping("searchFileSource")
	QueryResult<FileSourceDTO> searchFileSource(@RequestBody QueryFilter filter);

	@GetMapping("getFileSourceDTOById")
	FileSourceDTO getFileSourceDTOById(@RequestParam(value = "id", required = true) String id);

	@GetMapping("getPlainFileSourceDTOById")
	FileSourceDTO getPlainFileSourceDTOById(@RequestParam(value = "id", required = true) String id);

	@GetMapping("/listFileSource")
	List<FileSourceDTO> listFileSource(@RequestParam(value = "filter", required = false) String filter);

	@GetMapping("/getFileStoreConfigById")
	FileStoreConfigDTO getFileStoreConfigById(@RequestParam(value = "id", required = true) String id);

	@GetMapping("/getFileStoreConfigByName")
	FileStoreConfigDTO getFileStoreConfigByName(@RequestParam(value = "name", required = true) String name);

	@GetMapping("/listFileStoreConfigDTO")
	List<FileStoreConfigDTO> listFileStoreConfigDTO();

	@GetMapping("listFileStoreConfigItemBySourceIds")
	List<FileStoreConfigItemDTO> listFileStoreConfigItemBySourceIds(
			@RequestParam(value = "sourceIds", required = true) String[] sourceIds);

	@GetMapping("/listFileSourceByGroupName")
	List<FileSourceDTO> listFileSourceByGroupName(@RequestParam(value = "groupname", required = true) String groupname);
}
