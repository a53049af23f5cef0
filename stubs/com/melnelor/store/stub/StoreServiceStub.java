/*
 * Serves the remote interface from an in-memory map of sources and derives configs on each call
 * without storing them. Each distinct non-null group name forms one config whose id is a
 * name-based UUID, so repeated lookups return equal records. A server.port argument overrides the
 * default port of 8081.
 */
package com.melnelor.store.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melnelor.api.store.dto.FileSourceDTO;
import com.melnelor.api.store.dto.FileStoreConfigDTO;
import com.melnelor.api.store.dto.FileStoreConfigItemDTO;
import com.melnelor.api.store.remote.FileStoreConfigRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/** Stand-in for the remote store service, keeping its data in memory. */
@SpringBootApplication
@RestController
@RequestMapping("fileStore")
public class StoreServiceStub implements FileStoreConfigRemoteService {

	final Map<String, FileSourceDTO> sources = new ConcurrentHashMap<>();

	public static void main(String[] args) {
		new SpringApplicationBuilder(StoreServiceStub.class).properties("spring.config.name=store-stub",
				"server.port=8081", "server.servlet.context-path=/dist-ms-store").run(args);
	}

	public FileSourceDTO saveFileStore(FileSourceDTO source) {
		var saved = source.id() != null ? source
				: new FileSourceDTO(UUID.randomUUID().toString(), source.name(), source.groupName(), source.secretKey());
		sources.put(saved.id(), saved);
		return saved;
	}

	public QueryResult<FileSourceDTO> searchFileSource(QueryFilter filter) {
		var mapper = new ObjectMapper();
		var rows = sources.values().stream().filter(source -> mapper.convertValue(source, Map.class).entrySet()
				.containsAll(filter.fields().entrySet())).toList();
		return new QueryResult<>(rows.stream().skip(filter.page() * filter.pageSize())
				.limit(filter.pageSize()).toList(), rows.size());
	}

	public FileSourceDTO getFileSourceDTOById(String id) {
		var source = getPlainFileSourceDTOById(id);
		return new FileSourceDTO(id, source.name(), source.groupName(), "******");
	}

	public FileSourceDTO getPlainFileSourceDTOById(String id) {
		return Optional.ofNullable(sources.get(id)).orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND));
	}

	public List<FileSourceDTO> listFileSource(String filter) {
		return sources.values().stream().filter(source -> filter == null || source.name().contains(filter)).toList();
	}

	public FileStoreConfigDTO getFileStoreConfigById(String id) {
		return listFileStoreConfigDTO().stream().filter(group -> group.id().equals(id)).findFirst().orElse(null);
	}

	public FileStoreConfigDTO getFileStoreConfigByName(String name) {
		String id = UUID.nameUUIDFromBytes(name.getBytes()).toString();
		var members = listFileSourceByGroupName(name);
		return members.isEmpty() ? null : new FileStoreConfigDTO(id, name,
				members.stream().map(source -> new FileStoreConfigItemDTO(id, source.id())).toList());
	}

	public List<FileStoreConfigDTO> listFileStoreConfigDTO() {
		return sources.values().stream().map(FileSourceDTO::groupName).filter(name -> name != null).distinct()
				.map(this::getFileStoreConfigByName).toList();
	}

	public List<FileStoreConfigItemDTO> listFileStoreConfigItemBySourceIds(String[] sourceIds) {
		return listFileStoreConfigDTO().stream().flatMap(group -> group.items().stream())
				.filter(item -> List.of(sourceIds).contains(item.sourceId())).toList();
	}

	public List<FileSourceDTO> listFileSourceByGroupName(String groupname) {
		return sources.values().stream().filter(source -> groupname.equals(source.groupName())).toList();
	}
}
