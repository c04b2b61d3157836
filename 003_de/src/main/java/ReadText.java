/*
 * Reads every line of ANSI.txt, decoded as Windows-1252, into a list; the reader is closed before
 * the lines are printed.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

class ReadText {
	public static void main(String[] args) throws IOException {
		List<String> ls = new ArrayList<>();
		// Beispieldatei "ANSI.txt" ist ANSI-kodiert (Windows-1252)
		try (BufferedReader br = Files.newBufferedReader(Paths.get("ANSI.txt"),
									Charset.forName("Windows-1252") )) {
			String s;
			// The parentheses make s take the line before the null test; without them s would be
			// assigned a boolean.
			while ((s = br.readLine()) != null) // Klammerung bedeutsam
				ls.add(s);
		}
		for (String s : ls)
			System.out.println(s);
	}
}
