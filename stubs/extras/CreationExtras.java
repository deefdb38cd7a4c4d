// Stand-in for lifecycle 2.5's view model creation extras, newer than this build's lifecycle:
// only the members this project calls (none).
package extras;

public class CreationExtras {
}
