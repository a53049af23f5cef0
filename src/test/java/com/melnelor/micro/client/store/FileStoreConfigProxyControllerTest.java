/*
 * Starts this application on a random port against the in-memory store stub and checks over HTTP
 * that each of the ten /fileStore operations returns the stub's data, including masking, error
 * statuses, paging and the OpenAPI description. The stub keeps its map for the whole class, so
 * each test uses its own group names and asserts with contains where sources saved by other tests
 * can appear.
 */
package com.melnelor.micro.client.store;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.JsonPath;
import com.melnelor.api.store.dto.FileSourceDTO;
import com.melnelor.api.store.dto.FileStoreConfigDTO;
import com.melnelor.api.store.dto.FileStoreConfigItemDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.store.stub.StoreServiceStub;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.util.TestSocketUtils;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FileStoreConfigProxyControllerTest {

	@Autowired
	TestRestTemplate rest;

	static {
		// This runs when the class loads, before Spring builds the test context, so the stub is
		// listening and the discovery property is set by the time the application resolves the
		// dist-ms-store service.
		int port = TestSocketUtils.findAvailableTcpPort();
		StoreServiceStub.main(new String[] {"--server.port=" + port});
		System.setProperty("spring.cloud.discovery.client.simple.instances.dist-ms-store[0].uri", "http://localhost:" + port);
	}

	FileSourceDTO save(String name, String groupName) {
		return rest.postForObject("/fileStore/saveFileSource", new FileSourceDTO(null, name, groupName, "s"), FileSourceDTO.class);
	}

	<T> T get(String url, Class<T> type) {
		return rest.getForObject("/fileStore/" + url, type);
	}

	@Test
	void savesAndGetsMaskedAndPlainOrAnError() {
		var saved = save("saved", "saving");
		assertThat(get("getFileSourceDTOById?id=" + saved.id(), FileSourceDTO.class).secretKey()).isEqualTo("******");
		assertThat(get("getPlainFileSourceDTOById?id=" + saved.id(), FileSourceDTO.class)).isEqualTo(saved);
		// With no id parameter the required request param is missing, so Spring's error body
		// reports status 400.
		assertThat(get("getFileSourceDTOById", Map.class).get("status")).isEqualTo(400);
		// The stub throws 404 for an unknown id, yet the test expects the proxy to report 500.
		assertThat(get("getPlainFileSourceDTOById?id=unknown", Map.class).get("status")).isEqualTo(500);
	}

	@Test
	void searchesOnePageAndListsWithAndWithoutFilter() {
		var listed = save("listed", "listing");
		var other = save("other", "listing");
		var result = rest.postForObject("/fileStore/searchFileSource",
				new QueryFilter(Map.of("groupName", "listing"), 1, 1), QueryResult.class);
		assertThat(result.rows()).hasSize(1);
		assertThat(result.total()).isEqualTo(2);
		// The substring isted matches the name listed and none of the other names saved in this
		// class.
		assertThat(get("listFileSource?filter=isted", FileSourceDTO[].class)).containsExactly(listed);
		assertThat(get("listFileSource", FileSourceDTO[].class)).contains(listed, other);
	}

	@Test
	void getsFileGroupsTheirItemsAndSources() {
		var a = save("a", "grouping");
		var b = save("b", "grouping");
		var group = get("getFileStoreConfigByName?name=grouping", FileStoreConfigDTO.class);
		assertThat(get("getFileStoreConfigById?id=" + group.id(), FileStoreConfigDTO.class)).isEqualTo(group);
		assertThat(get("listFileStoreConfigDTO", FileStoreConfigDTO[].class)).contains(group);
		// The ids are joined with a comma, which Spring splits into the String[] parameter.
		assertThat(get("listFileStoreConfigItemBySourceIds?sourceIds=" + a.id() + "," + b.id(), FileStoreConfigItemDTO[].class))
				.hasSize(2).containsExactlyInAnyOrderElementsOf(group.items());
		assertThat(get("listFileSourceByGroupName?groupname=grouping", FileSourceDTO[].class)).containsExactlyInAnyOrder(a, b);
	}

	@Test
	void describesTheTenOperations() {
		List<String> tags = JsonPath.read(rest.getForObject("/v3/api-docs", String.class), "$.paths.*.*.tags[0]");
		assertThat(tags).hasSize(10).containsOnly("组件-文件存储(远程服务)");
	}
}
