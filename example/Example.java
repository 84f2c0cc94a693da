// Example: plays the server's part on the stand-in.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;

public class Example {
	public static void main(String[] names) {
		var server = new Server();
		var world = new World();
		// callEvent reaches only registered listeners, so enabling precedes the joins.
		server.enablePlugin(new ixveza.wolves.WolfGuardian());
		for (var name : names)
			server.callEvent(new PlayerJoinEvent(new Player(name, new Location(world, 0, 64, 0))));
		server.tick(101);
		// Players never enter world.entities, so only spawned entities' names print.
		world.entities.forEach(wolf -> System.out.println(wolf.name));
	}
}
