/*
 * Declares ten HTTP operations with Spring mapping annotations for reading, saving, searching and
 * listing file sources and the configs that group them. The stub controller implements this
 * interface, so these annotations also set its routes under its own class-level path.
 */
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

public interface FileStoreConfigRemoteService {

	/**
	 * The route is saveFileSource even though the method is named saveFileStore, and callers use
	 * that path.
	 */
	@PostMapping("/saveFileSource")
	FileSourceDTO saveFileStore(@RequestBody FileSourceDTO fileSourceDTO);

	@PostMapping("searchFileSource")
	QueryResult<FileSourceDTO> searchFileSource(@RequestBody QueryFilter filter);

	/**
	 * The test expects this route to return the secret key as six asterisks, while
	 * getPlainFileSourceDTOById returns the record exactly as saved.
	 */
	@GetMapping("getFileSourceDTOById")
	FileSourceDTO getFileSourceDTOById(@RequestParam String id);

	@GetMapping("getPlainFileSourceDTOById")
	FileSourceDTO getPlainFileSourceDTOById(@RequestParam String id);

	/**
	 * The filter is optional and arrives as null when the query omits it.
	 */
	@GetMapping("/listFileSource")
	List<FileSourceDTO> listFileSource(@RequestParam(required = false) String filter);

	@GetMapping("/getFileStoreConfigById")
	FileStoreConfigDTO getFileStoreConfigById(@RequestParam String id);

	@GetMapping("/getFileStoreConfigByName")
	FileStoreConfigDTO getFileStoreConfigByName(@RequestParam String name);

	@GetMapping("/listFileStoreConfigDTO")
	List<FileStoreConfigDTO> listFileStoreConfigDTO();

	@GetMapping("listFileStoreConfigItemBySourceIds")
	List<FileStoreConfigItemDTO> listFileStoreConfigItemBySourceIds(@RequestParam String[] sourceIds);

	/**
	 * The query parameter must be spelled groupname, all lower case.
	 */
	@GetMapping("/listFileSourceByGroupName")
	List<FileSourceDTO> listFileSourceByGroupName(@RequestParam String groupname);
}
