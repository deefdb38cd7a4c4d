// Stand-in for the image loader's file opener: only the members this project calls.
package model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    Class<?> getStreamClass();

    Object openStream(File file) throws FileNotFoundException;

    void closeStream(Object stream) throws IOException;
}
