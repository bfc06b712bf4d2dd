package dorrenix.Website;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.Scanner;
import java.util.regex.Pattern;

public class filewriter {
	static String footer;
	static String header;
	static String body;
	static File file;
	static String path;
	static String firstLine;
	
	
	public static void main(String[] args) throws Exception {
		getHeader();
		getFooter();
	    // path still holds the footer path left by getFooter, the last call to set it, so this
	    // points it at body.html before the check.
	    path = "texts/body.html";
	    body = "";
	    if (Files.exists(Paths.get(path))) {
		    getBody("body");
			// firstLine now holds body.html's first line, set by getBody, and replaceFirst removes
			// its first occurrence from a fresh read.
			body = readFile2String("texts/body.html");
			body = body.replaceFirst(Pattern.quote(firstLine), "");
			System.out.println(body);
	    }
		// If the check fails, body stays empty and the page is just the
		// header and footer.
		FileWriter fileWriter = new FileWriter("texts/test/test.html");
		PrintWriter printWriter = new PrintWriter(fileWriter);
		printWriter.print(header + body + footer);
		printWriter.close();
	}
	
	static String getFirstLine(String path) throws IOException{
		  try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			  return Objects.toString(reader.readLine(), "");
		  }
		}

	public static String readFile2String(String pathname) throws IOException {

	    File file = new File(pathname);
	    StringBuilder fileContents = new StringBuilder((int)file.length());        

	    try (Scanner scanner = new Scanner(file)) {
	        while(scanner.hasNextLine()) {
	            // Each line gets System.lineSeparator(), so the result uses platform line endings
	            // and ends with one separator.
	            fileContents.append(scanner.nextLine());
	            fileContents.append(System.lineSeparator());
	        }
	        return fileContents.toString();
	    }
	}
	
	public static void getFooter(){
		path = "texts/footer.html";
		file = new File(path);
	    try {
	    	firstLine = getFirstLine(path);
			footer = readFile2String(path);
			// Only the first line's text is removed; its line separator stays. An empty file makes
			// firstLine empty, not null, so Pattern.quote throws no NullPointerException, which this
			// IOException catch does not handle.
			footer = footer.replaceFirst(Pattern.quote(firstLine), "");
		} catch (IOException e) {
			footer = "";
			e.printStackTrace();
		}
	}
	
	public static void getHeader(){
		path = "texts/head.html";
		file = new File(path);
	    try {
	    	firstLine = getFirstLine(path);
			System.out.println(firstLine);
			header = readFile2String(path);
			header = header.replaceFirst(Pattern.quote(firstLine), "");
		} catch (IOException e) {
			header = "";
			e.printStackTrace();
		}

	}
	
	public static void getBody(String bodyName) throws Exception{
		path = "texts/" + bodyName + ".html";
		file = new File(path);
	    if (Files.exists(Paths.get(path))) {
		    firstLine = getFirstLine(path);
			body = readFile2String(path);
			body = body.replaceFirst(Pattern.quote(firstLine), "");
	    }   else {throw new Exception("The File" + bodyName + " does not exists");}
	}
}
