/*
 * Tests filewriter against real files: reading a file back as a string, the error message for a
 * missing part, and how main builds texts/test/test.html from texts/head.html, texts/body.html and
 * texts/footer.html.
 */
package dorrenix.Website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class filewriterTest {
	/**
	 * TemporaryFolder gives each test a fresh directory and removes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readFile2StringEndsEachLineWithTheSeparator() throws Exception {
		File file = folder.newFile("two.html");
		// Files.write puts the platform line separator after every line, including the last.
		Files.write(file.toPath(), Arrays.asList("one", "two"), StandardCharsets.UTF_8);
		String sep = System.lineSeparator();
		assertEquals("one" + sep + "two" + sep, filewriter.readFile2String(file.getPath()));
	}

	@Test
	public void getBodyThrowsForAMissingPart() {
		try {
			filewriter.getBody("nosuchpart");
			fail("no exception for a missing part");
		} catch (Exception e) {
			// The expected message has no space between "File" and the part name.
			assertEquals("The Filenosuchpart does not exists", e.getMessage());
		}
	}

	@Test
	public void mainWritesThePartsInOrderWithoutTheirMarkers() throws Exception {
		// Deleting first ensures the page read below was written by this run of main.
		Files.deleteIfExists(Paths.get("texts/test/test.html"));
		filewriter.main(new String[0]);
		String page = new String(Files.readAllBytes(Paths.get("texts/test/test.html")), StandardCharsets.UTF_8);
		int from = 0;
		for (String part : new String[] {"head", "body", "footer"}) {
			List<String> lines = Files.readAllLines(Paths.get("texts/" + part + ".html"), StandardCharsets.UTF_8);
			// The first line of each part file is its marker, which must not appear anywhere in
			// the page.
			assertFalse(part + " marker in the page", page.contains(lines.get(0)));
			// The remaining lines are joined without a trailing separator and searched for from
			// the end of the previous match onward.
			int at = page.indexOf(String.join(System.lineSeparator(), lines.subList(1, lines.size())), from);
			assertTrue(part + " missing or out of order", at >= from);
			from = at + 1;
		}
	}
}
